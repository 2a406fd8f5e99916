package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant and goods screens, opened with the extras their lists send; the cart they add to
 * shows as the goods screen's count.
 */
public class ShopTest extends AppTest {

    @Test
    public void showsAShopAndItsGoodsByCategoryAddsOneToTheCart() {
        loginByCode("13900000601");
        ShopDetailsActivity shop = open(ShopDetailsActivity.class, "type", "RUZHU", "id", "1");
        await(() -> text(shop, R.id.shop_details_name_tv).equals("古园茶馆"));
        assertEquals("人均¥45", text(shop, R.id.shop_details_avgspend_tv));
        assertEquals("3条点评", text(shop, R.id.shop_details_comment_num_tv));
        RecyclerView goods = shop.findViewById(R.id.shop_details_rv);
        await(() -> goods.getAdapter().getItemCount() == 2);
        TabLayout tabs = shop.findViewById(R.id.shop_details_tl);
        assertEquals("饮品", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        await(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("桂花龙井", text(row(goods, 0), R.id.home_goods_name));
        tap(goods, 0, R.id.add_car);
        awaitServerCart(1);

        tap(goods, 0, R.id.content_goodsdetail);
        GoodsDetailsActivity details = next(shop, GoodsDetailsActivity.class).get();
        await(() -> text(details, R.id.goods_details_car_num_tv).equals("1"));
    }

    @Test
    public void choosesASpecAddsItToTheCartReadsReviewsOrThatThereAreNoneSharesAndOpensTheShop() {
        loginByCode("13900000602");
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, "id", "1");
        await(() -> text(goods, R.id.goods_name_tv).equals("桂花龙井"));
        assertEquals("桂花 罐装", text(goods, R.id.goods_details_style_tv));
        click(goods, R.id.goods_details_specifications_rl);
        PopupWindow specs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(specs.getContentView().findViewById(R.id.goods_details_popwindow_color_rv), 1, R.id.goods_details_popwindow_choose_color_tv);
        tap(specs.getContentView().findViewById(R.id.goods_details_popwindow_size_rv), 1, R.id.goods_details_popwindow_choose_color_tv);
        specs.getContentView().findViewById(R.id.goods_details_popwindow_sure_tv).performClick();
        assertFalse(specs.isShowing());
        assertEquals("原味 袋装", text(goods, R.id.goods_details_style_tv));
        ShadowToast.reset();
        click(goods, R.id.add_car);
        awaitToast("加入购物车成功");
        await(() -> text(goods, R.id.goods_details_car_num_tv).equals("1"));

        RecyclerView reviews = goods.findViewById(R.id.goods_details_evaluation_list_rv);
        assertEquals("游客", text(row(reviews, 1), R.id.goods_details_nickname_tv));
        assertEquals("口味:原味 包装:袋装", text(row(reviews, 1), R.id.goods_details_size_tv));
        assertEquals("(3)", text(goods, R.id.goods_details_evaluation_num_tv));
        click(goods, R.id.goods_details_evaluation_rl);
        assertEquals("回购第三次。", text(row(reviews, 2), R.id.goods_details_content_iv));
        GoodsDetailsActivity unreviewed = open(GoodsDetailsActivity.class, "id", "2");
        await(() -> text(unreviewed, R.id.goods_details_evaluation_num_tv).equals("(0)"));
        assertEquals("暂无评价", ((TextView) row(unreviewed.findViewById(R.id.goods_details_evaluation_list_rv), 0)).getText().toString());

        click(goods, R.id.goods_details_share_iv);
        awaitToast("分享成功");
        click(goods, R.id.goods_details_into_store_see_iv);
        assertEquals("1", next(goods, ShopDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void refusesMoreThanTheStock() {
        loginByCode("13900000603");
        GoodsDetailsActivity goods = addToCart("5", 3);
        assertEquals("扎染方巾", text(goods, R.id.goods_name_tv));
        await(() -> text(goods, R.id.goods_details_car_num_tv).equals("3"));
        ShadowToast.reset();
        click(goods, R.id.add_car);
        awaitToast("库存不足");
    }

    @Test
    public void detailsWithoutAnIdSayWhatIsMissing() {
        loginByCode("13900000604");
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class);
        awaitToast("商品不存在");
        click(goods, R.id.add_car);
        open(ShopDetailsActivity.class);
        awaitToast("商家不存在");
    }
}
