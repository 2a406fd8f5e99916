/*
 * Shows one merchant and its goods; initData() starts the merchant load and the full goods load
 * side by side. The first goods answer also builds the category tabs, "全部" at position 0 and one
 * tab per category after it; later tab picks reload the list with that category's id, or with null
 * for all. onViewClicked() acts on nothing but back until the merchant answer has arrived.
 * showOnMap() and tagNames() are static, so GoodsDetailsActivity can open the map on a goods' shop
 * with the same extras.
 */
package com.garnoza.gyf.ui.activity.shop;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.GoodsBean;
import com.garnoza.gyf.beans.ShopBean;
import com.garnoza.gyf.beans.ShopDetailsListBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.customview.JustifyTextView;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;
import com.garnoza.gyf.customview.TranslucentScrollView;
import com.garnoza.gyf.ui.activity.map.MapActivity;
import com.garnoza.gyf.ui.adapter.ShopDetailsLabelAdapter;
import com.garnoza.gyf.ui.adapter.ShopDetailsListAdapter;
import com.garnoza.gyf.utils.CollectUtil;
import com.garnoza.gyf.utils.GlideUtils;
import com.garnoza.gyf.utils.UMShareUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;
import rx.functions.Action1;

/**
 * A merchant: its picture, name, score, spend, hours, address, introduction and labels, and its
 * goods by category (one tab each, after "全部"). Extras: "id", the merchant's id, beside "type"
 * "RUZHU". The star collects the merchant or gives it up again; the picture opens its pictures,
 * the pin the map, the phone the dialler.
 */
public class ShopDetailsActivity extends BaseActivity {
    /**
     * None of these views is assigned in this class, so they must already be set when initData()
     * runs.
     */
    ImageView shopDetailsBackIv;
    ImageView shopDetailsShareIv;
    ImageView shopDetailsCollectionIv;
    ThreeLevelRatingBarView scenicSpotStar;
    TextView introductionTv;
    TextView shopDetailsNameTv;
    TextView shopDetailsAddressTv;
    TextView shopDetailsAvgspendTv;
    TextView shopDetailsCommentNumTv;
    TextView shopDetailsBusinessHoursTv;
    JustifyTextView shopDetailsIntroductionTv;
    ImageView shopDetailsPicureIv;
    RecyclerView shopDetailsLabelRV;
    TabLayout shopDetailsTL;
    RecyclerView shopDetailsRV;
    ImageView shopDetailsCarIV;
    ImageView shopDetailsPhoneIv;
    TextView shopNameTV;
    TranslucentScrollView shopDetailsSV;
    Toolbar toolbar;
    View line;
    TextView shopDetailsCommentTv;

    /**
     * Comes from the "id" extra and is sent with both loads, the favourite calls and the share
     * link.
     */
    private String shopId;
    /**
     * The stored "UserId", or "" when none is stored.
     */
    private String clientId;
    /** The merchant once the server has answered; taps other than back wait for it. */
    private ShopBean.DataBean.ShopList shop;
    /**
     * Set only through showCollection(); it picks whether the star sends the collect call or the
     * cancel call.
     */
    private boolean collected;
    /**
     * Held from the first goods answer; tab position p above 0 maps to categories.get(p - 1).
     */
    private List<GoodsBean.DataBean.CategoryListBean> categories;
    private ShopDetailsLabelAdapter labelAdapter;
    private ShopDetailsListAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        StatusBarCompat.translucentStatusBar(mContext, true);
        shopDetailsSV.fadeIn(toolbar, shopDetailsPicureIv);
        shopId = getIntent().getStringExtra("id");
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        labelAdapter = new ShopDetailsLabelAdapter(mContext);
        shopDetailsLabelRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        shopDetailsLabelRV.setAdapter(labelAdapter);
        goodsAdapter = new ShopDetailsListAdapter(mContext);
        shopDetailsRV.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the goods list moves with the page's scroll view.
        shopDetailsRV.setNestedScrollingEnabled(false);
        shopDetailsRV.setAdapter(goodsAdapter);
        selShopDetail();
        // null asks for every category; this first answer is also the one that builds the tabs.
        selShopGoods(null);
    }

    private void selShopDetail() {
        // The dialog stays up until the merchant answer, which fills the header, labels and star
        // at once.
        showProgressDialog();
        mCompositeSubscription.add(apiWrapper.selShopDetail(shopId, clientId).subscribe(newSubscriber(new Action1<ShopBean.DataBean.ShopList>() {
            @Override
            public void call(ShopBean.DataBean.ShopList data) {
                dismissProgressDialog();
                shop = data;
                GlideUtils.setImage(shopDetailsPicureIv, shop.getPicture(), 0);
                shopDetailsNameTv.setText(shop.getName());
                shopNameTV.setText(shop.getName());
                // The score string drives both the stars and the "分" text, so it has to parse as a
                // float.
                scenicSpotStar.setRating(Float.valueOf(shop.getShopComment()));
                shopDetailsCommentTv.setText(shop.getShopComment() + "分");
                shopDetailsCommentNumTv.setText(shop.getCommentNum() + "条点评");
                // The average spend is rounded to a whole number by DecimalFormat("0"), half-even
                // by default: "35.5" shows 人均¥36 and "34.5" shows 人均¥34.
                shopDetailsAvgspendTv.setText("人均¥" + new DecimalFormat("0").format(Double.parseDouble(shop.getAvgSpend())));
                shopDetailsBusinessHoursTv.setText("营业时间：" + shop.getBusinessHours());
                shopDetailsAddressTv.setText(shop.getAddress());
                shopDetailsIntroductionTv.setText(shop.getIntroduction());
                // The label row shows the same tag names that showOnMap() sends to the map.
                labelAdapter.setAllList(tagNames(shop));
                showCollection(shop.isCollection());
            }
        })));
    }

    /** Lists the merchant's goods of categoryId, or all of them for null; the first answer also gives the tabs. */
    private void selShopGoods(String categoryId) {
        mCompositeSubscription.add(apiWrapper.selShopGoods(shopId, categoryId).subscribe(newSubscriber(new Action1<ShopDetailsListBean.DataBean>() {
            @Override
            public void call(ShopDetailsListBean.DataBean data) {
                // Every answer fills the goods list, including the answers to tab picks.
                goodsAdapter.setAllList(data.getGoodsList());
                // Tabs exist only after the first answer, so later answers stop here, and the tabs
                // and their listener are built only once.
                if (shopDetailsTL.getTabCount() > 0) {
                    return;
                }
                categories = data.getCategoryList();
                shopDetailsTL.addTab(shopDetailsTL.newTab().setText("全部"));
                for (GoodsBean.DataBean.CategoryListBean category : categories) {
                    shopDetailsTL.addTab(shopDetailsTL.newTab().setText(category.getName()));
                }
                // The listener is added after the tabs, so selecting the first tab as it is added
                // starts no second load. Tab 0 sends null; tab 3 sends the id of
                // categories.get(2).
                shopDetailsTL.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        selShopGoods(tab.getPosition() == 0 ? null : categories.get(tab.getPosition() - 1).getId() + "");
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }
        })));
    }

    public void onViewClicked(View view) {
        // Back is tested before the null check, so the screen can always be left while the
        // merchant is still loading.
        if (view.getId() == R.id.shop_details_back_iv) {
            finish();
            return;
        }
        if (shop == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.shop_details_share_iv:
                // Shares a web page built from shopId and clientId, with the merchant's name,
                // introduction and picture.
                new UMShareUtil(mContext).shareWebPage(shop.getName(), shop.getIntroduction(),
                        "https://www.app.example/share/shopshare.html?phoneType=2&Id=" + shopId + "&clientId=" + clientId, shop.getPicture());
                break;
            case R.id.shop_details_collection_iv:
                // The request is picked by collected and sent with the new state !collected and
                // the tag "updateCollectionShop"; the callback's Boolean is what showCollection()
                // records.
                CollectUtil.toggle(this, collected ? apiWrapper.getCancelCollectionShop(clientId, shopId) : apiWrapper.getCollectionShop(clientId, shopId),
                        !collected, "updateCollectionShop", new Action1<Boolean>() {
                            @Override
                            public void call(Boolean collection) {
                                showCollection(collection);
                            }
                        });
                break;
            case R.id.shop_details_picure_iv:
                // The main picture comes first, then the gallery; the pager opens at position 0
                // and lets pictures be saved.
                ArrayList<String> pictures = new ArrayList<>();
                pictures.add(shop.getPicture());
                pictures.addAll(shop.getPictures());
                new PhotoPagerConfig.Builder(this).setBigImageUrls(pictures).setSavaImage(true).setPosition(0).build();
                break;
            case R.id.shop_details_location_iv:
                showOnMap(this, shop);
                break;
            case R.id.shop_details_car_iv:
                startActivity(new Intent(mContext, CarActivity.class));
                break;
            case R.id.shop_details_phone_iv:
                // ACTION_DIAL opens the dialler with the number filled in and leaves placing the
                // call to the user.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.getPhone())));
                break;
        }
    }

    /** Opens the map on shop, with the extras its lists send. */
    static void showOnMap(BaseActivity from, ShopBean.DataBean.ShopList shop) {
        // The coordinates go as strings through + "", e.g. a longitude of 120.5 becomes "120.5";
        // maptype is always "shop".
        from.startActivity(new Intent(from, MapActivity.class).putExtra("longitude", shop.getLongitude() + "")
                .putExtra("latitude", shop.getLatitude() + "").putExtra("name", shop.getName()).putExtra("picture", shop.getPicture())
                .putExtra("tags", tagNames(shop)).putExtra("maptype", "shop"));
    }

    /**
     * Names follow the order of the merchant's tags; an empty tag list gives an empty list.
     */
    private static ArrayList<String> tagNames(ShopBean.DataBean.ShopList shop) {
        ArrayList<String> names = new ArrayList<>();
        for (ShopBean.DataBean.ShopList.TagNamesBean tag : shop.getTagNames()) {
            names.add(tag.getName());
        }
        return names;
    }

    private void showCollection(boolean collection) {
        // The only place that sets collected, so the star image and the next toggle's direction
        // always agree.
        collected = collection;
        shopDetailsCollectionIv.setImageResource(collected ? R.mipmap.star_select : R.mipmap.star_normal);
    }
}
