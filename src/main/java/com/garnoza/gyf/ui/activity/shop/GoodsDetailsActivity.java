/*
 * Shows one goods item for sale and keeps the chosen spec options for the cart and checkout.
 * initData() reads the goods id and the stored user id, then starts three loads side by side: the
 * goods, its first reviews and the cart count. Until the goods answer arrives, onViewClicked()
 * ignores every tap but back, because the other actions read goods and chosen. The spec popup
 * edits chosen in place, and skuAttrIds() turns it into the id list that both adding to the cart
 * and buying send. A successful add posts a MessageEvent that this activity also receives, which
 * refreshes the count badge.
 */
package com.garnoza.gyf.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.DetailsCommentBean;
import com.garnoza.gyf.beans.GoodsBean;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.beans.ShopBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.customview.CarLL;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;
import com.garnoza.gyf.customview.TranslucentScrollView;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.activity.orderPay.ConfirmOrderActivity;
import com.garnoza.gyf.ui.adapter.GoodsDeatilsChooseColorAdapter;
import com.garnoza.gyf.ui.adapter.GoodsDeatilsChooseSizeAdapter;
import com.garnoza.gyf.ui.adapter.GoodsDetailAdapter;
import com.garnoza.gyf.utils.CollectUtil;
import com.garnoza.gyf.utils.GlideUtils;
import com.garnoza.gyf.utils.UMShareUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;
import rx.functions.Action1;

/**
 * A goods item: its pictures, price, sales, delivery, specs, reviews, description and shop, and
 * the cart's count. Extra: "id", the goods' id. One option of each spec kind is chosen (the first
 * at the start; the spec row opens the choice), and "加入购物车" adds one in that spec; "立即购买"
 * checks out one in that spec, and the cart icon opens the cart.
 */
public class GoodsDetailsActivity extends BaseActivity {
    /** Reviews shown before "查看全部". */
    private static final String FIRST_REVIEWS = "2";

    /**
     * None of these views is assigned in this class, so they must already be set when initData()
     * runs, because it uses them at once.
     */
    RecyclerView goodsDetailsEvaluationListRv;
    RelativeLayout goodsDetailsSpecificationsRl;
    View grayLayout;
    TextView addCar;
    TextView toBuy;
    RelativeLayout bottomRl;
    TextView goodsDetailsSpecificationsTv;
    TextView goodsDetailsChooseTv;
    TextView goodsDetailsStyleTv;
    ImageView goodsDetailsPictureIv;
    TextView goodsDetailsStoryNameTv;
    TextView goodsDetailsIntoStoreSeeIv;
    ThreeLevelRatingBarView scenicSpotStar;
    TextView goodsDetailsLocationTv;
    TextView goodsDetailsEvaluationIv;
    TextView goodsDetailsLookAllIv;
    TextView goodsDetailsPriceTv;
    TextView goodsDetailsBrowseTv;
    TextView goodsDetailsSalesTv;
    TextView goodsDetailsExpressfeeTv;
    MZBannerView bannerNormal;
    TextView goodsDetailsCollcectionIV;
    ImageView goodsDetailsShopIv;
    LinearLayout goodsDetailsShopLl;
    ImageView goodsDetailsCollectionIv;
    LinearLayout goodsDetailsCollectionLl;
    TextView goodsDetailsScoreTv;
    WebView goodsDetailsPopWindowWV;
    ImageView goodsDetailsBackIV;
    TextView goodsDetailsEvaluationNumTv;
    RelativeLayout goodsDetailsEvaluationRl;
    ImageView goodsDetailsCarIv;
    TextView goodsNameTV;
    TextView goodsDetailsCarNumTv;
    ImageView goodsDetailsLocationIv;
    TranslucentScrollView goodsDetailsSV;
    Toolbar toolbar;
    ImageView goodsDetailsShareIV;
    CarLL carll;
    TextView goodsDetailsDistributionTV;

    /**
     * Comes from the "id" extra and is sent with every request and to checkout.
     */
    private String goodsId;
    /**
     * The stored "UserId", or "" when none is stored; it is sent as the client on every request
     * and in the share link.
     */
    private String clientId;
    /** The goods once the server has answered; taps other than back wait for it. */
    private GoodsBean.DataBean.GoodsListBean goods;
    /**
     * Set only through showCollection(); it picks whether the star sends the favourite call or the
     * cancel call.
     */
    private boolean collected;
    /** The chosen option of each spec kind, in the kinds' order. */
    private final List<GoodsBean.DataBean.GoodsListBean.SkuAttrListBean.ChildListBean> chosen = new ArrayList<>();
    /**
     * The total the server reports, which the review row later asks for as its page size.
     */
    private int reviewCount;
    private GoodsDetailAdapter reviewAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    /**
     * The review list's adapter is set before the loads start, because the selGoodsComment()
     * answer writes into reviewAdapter; the three requests may answer in any order.
     */
    @Override
    public void initData() {
        StatusBarCompat.translucentStatusBar(mContext, true);
        goodsDetailsSV.fadeIn(toolbar, bannerNormal);
        goodsId = getIntent().getStringExtra("id");
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        reviewAdapter = new GoodsDetailAdapter(mContext);
        goodsDetailsEvaluationListRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the list moves with the surrounding scroll view instead of
        // scrolling on its own.
        goodsDetailsEvaluationListRv.setNestedScrollingEnabled(false);
        goodsDetailsEvaluationListRv.setAdapter(reviewAdapter);
        // The cart opens straight from here, outside onViewClicked(), so it works even before the
        // goods have loaded.
        carll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, CarActivity.class));
            }
        });
        selGoodsDetail();
        selGoodsComment(FIRST_REVIEWS);
        showCarCount(goodsDetailsCarNumTv);
    }

    /**
     * Keeps the progress dialog up until the goods arrive, then fills every part of the page from
     * that one answer and records the default spec choice.
     */
    private void selGoodsDetail() {
        showProgressDialog();
        mCompositeSubscription.add(apiWrapper.selGoodsDetail(goodsId, clientId).subscribe(newSubscriber(new Action1<GoodsBean.DataBean.GoodsListBean>() {
            @Override
            public void call(GoodsBean.DataBean.GoodsListBean data) {
                dismissProgressDialog();
                // Stored first; from here on onViewClicked() lets the other taps through.
                goods = data;
                bannerNormal.setPages(goods.getPictures(), new MZHolderCreator<PictureHolder>() {
                    @Override
                    public PictureHolder createViewHolder() {
                        return new PictureHolder();
                    }
                });
                bannerNormal.start();
                goodsDetailsPriceTv.setText("¥" + goods.getPrice());
                goodsNameTV.setText(goods.getName());
                goodsDetailsBrowseTv.setText("浏览" + goods.getBrowse() + "次");
                goodsDetailsSalesTv.setText("已售" + goods.getSales() + "件");
                // Any fee that parses to zero, such as "0" or "0.00", reads as free delivery; for
                // "8.5" the raw text shows after ¥.
                goodsDetailsExpressfeeTv.setText(Double.parseDouble(goods.getExpressFee()) == 0 ? "快递：免运费" : "快递：¥" + goods.getExpressFee());
                // An OnlyLimitOneself of "1" means pickup in the shop only; the same test sends
                // "invite" to checkout.
                goodsDetailsDistributionTV.setText("1".equals(goods.getOnlyLimitOneself()) ? "配送：仅限到店自提" : "配送：快递、到店自提");
                // The description is HTML; with the charset in the MIME type and a null encoding,
                // loadData reads it as plain text rather than base64.
                goodsDetailsPopWindowWV.loadData(goods.getContent(), "text/html; charset=UTF-8", null);
                ShopBean.DataBean.ShopList shop = goods.getShop();
                GlideUtils.setImage(goodsDetailsPictureIv, shop.getPicture(), 10);
                goodsDetailsStoryNameTv.setText(shop.getName());
                // The shop score string drives both the stars and the "分" text, so it has to parse
                // as a float.
                scenicSpotStar.setRating(Float.valueOf(shop.getShopComment()));
                goodsDetailsScoreTv.setText(shop.getShopComment() + "分");
                goodsDetailsLocationTv.setText(shop.getAddress());
                // The first option of every kind is chosen, in list order, so skuAttrIds() has one
                // id per kind even if the popup never opens. For kinds [red, blue] and [S, M],
                // chosen becomes [red, S].
                for (GoodsBean.DataBean.GoodsListBean.SkuAttrListBean kind : goods.getSkuAttrList()) {
                    chosen.add(kind.getChildList().get(0));
                }
                showChosen();
                showCollection(goods.isCollection());
            }
        })));
    }

    /** The first pageSize reviews, and how many there are. */
    private void selGoodsComment(String pageSize) {
        mCompositeSubscription.add(apiWrapper.selGoodsComment(goodsId, "1", pageSize).subscribe(newSubscriber(new Action1<DetailsCommentBean.DataBean>() {
            @Override
            public void call(DetailsCommentBean.DataBean data) {
                reviewCount = data.getTotal();
                goodsDetailsEvaluationNumTv.setText("(" + reviewCount + ")");
                reviewAdapter.setAllList(data.getList());
            }
        })));
    }

    /** The cart changed (here or on another screen). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events tagged "selGoodsCatCount" matter here. addCar() posts one after each
        // success, so this screen refreshes its own badge through the bus as well.
        if ("selGoodsCatCount".equals(event.getOriginClass())) {
            showCarCount(goodsDetailsCarNumTv);
        }
    }

    public void onViewClicked(View view) {
        // Back is tested before the null check, so the screen can always be left, even while the
        // goods are still loading.
        if (view.getId() == R.id.goods_details_back_iv) {
            finish();
            return;
        }
        if (goods == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.goods_details_specifications_rl:
                showSpecs();
                break;
            case R.id.add_car:
                addCar();
                break;
            case R.id.to_buy:
                // Buys exactly one unit in the chosen spec: count is "1", skuAttrIds are the
                // chosen ids, and invite is true for pickup-only goods.
                startActivity(new Intent(mContext, ConfirmOrderActivity.class).putExtra("goodsId", goodsId).putExtra("count", "1")
                        .putExtra("skuAttrIds", skuAttrIds()).putExtra("invite", "1".equals(goods.getOnlyLimitOneself())));
                break;
            case R.id.goods_details_into_store_see_iv:
            case R.id.goods_details_shop_ll:
                // The shop opens with type "RUZHU" and the goods' shop id as a string, the same
                // extras ShopDetailsActivity reads.
                startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id", goods.getShopId() + ""));
                break;
            case R.id.goods_details_collection_ll:
                // The request is picked by collected and sent along with the new state !collected
                // and the tag "updateCollectionGoods". The callback's Boolean goes to
                // showCollection(), so collected follows what the callback reports.
                CollectUtil.toggle(this, collected ? apiWrapper.getGoodsCancelFavorite(clientId, goodsId) : apiWrapper.getGoodsFavorite(clientId, goodsId),
                        !collected, "updateCollectionGoods", new Action1<Boolean>() {
                            @Override
                            public void call(Boolean collection) {
                                showCollection(collection);
                            }
                        });
                break;
            case R.id.goods_details_evaluation_rl:
                // Asks for as many reviews as the total, e.g. 17 reviews gives pageSize "17", so
                // the whole list comes back as page 1.
                selGoodsComment(reviewCount + "");
                break;
            case R.id.goods_details_location_iv:
                ShopDetailsActivity.showOnMap(this, goods.getShop());
                break;
            case R.id.goods_details_share_iv:
                // Shares a web page built from goodsId and clientId, titled with the goods name
                // and described by the shop name, with the small picture as its image.
                new UMShareUtil(mContext).shareWebPage(goods.getName(), goods.getShopName(),
                        "https://www.app.example/share/goodsshare.html?phoneType=2&Id=" + goodsId + "&clientId=" + clientId, goods.getSmallPic());
                break;
        }
    }

    /** The chosen options' ids, joined with ",". */
    private String skuAttrIds() {
        // A comma goes only between ids: chosen ids 5 and 9 give "5,9", a single id gives "5", and
        // goods with no spec kinds give "".
        StringBuilder skuAttrIds = new StringBuilder();
        for (GoodsBean.DataBean.GoodsListBean.SkuAttrListBean.ChildListBean option : chosen) {
            skuAttrIds.append(skuAttrIds.length() > 0 ? "," : "").append(option.getId());
        }
        return skuAttrIds.toString();
    }

    /**
     * Adds one unit in the chosen spec to clientId's cart, under this goods' shop.
     */
    private void addCar() {
        mCompositeSubscription.add(apiWrapper.getAddCar(clientId, goodsId, goods.getShopId() + "", "1", skuAttrIds())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // A failed answer shows the server's message and posts nothing, so the
                        // badge keeps its old count.
                        if (!response.isSuccess()) {
                            ToastUtil.showShortToast(mContext, response.getMessage());
                            return;
                        }
                        ToastUtil.showShortToast(mContext, "加入购物车成功");
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setBooleanFlag(true);
                        messageEvent.setOriginClass("selGoodsCatCount");
                        EventBus.getDefault().post(messageEvent);
                    }
                })));
    }

    private void showCollection(boolean collection) {
        // The only place that sets collected, so the star, its label and the direction of the next
        // toggle always agree.
        collected = collection;
        goodsDetailsCollectionIv.setImageResource(collected ? R.mipmap.star_select : R.mipmap.star_normal);
        goodsDetailsCollcectionIV.setText(collected ? "已收藏" : "收藏");
    }

    /**
     * Joins the chosen options' names with spaces, e.g. "red S"; with no spec kinds the text is
     * "默认".
     */
    private void showChosen() {
        StringBuilder names = new StringBuilder();
        for (GoodsBean.DataBean.GoodsListBean.SkuAttrListBean.ChildListBean option : chosen) {
            names.append(option.getName()).append(" ");
        }
        goodsDetailsChooseTv.setText("已选");
        // trim() removes the space left after the last name.
        goodsDetailsStyleTv.setText(chosen.isEmpty() ? "默认" : names.toString().trim());
    }

    /** The spec choice, over the dimmed screen: a tap on an option chooses it at once. */
    private void showSpecs() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_details_popwindow, null);
        // The last argument makes the popup focusable, so it takes focus and key events while it
        // is open.
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) view.findViewById(R.id.goods_details_popwindow_price_tv)).setText("¥" + goods.getPrice());
        ((TextView) view.findViewById(R.id.goods_details_popwindow_stock_tv)).setText("库存" + goods.getStock() + "件");
        List<GoodsBean.DataBean.GoodsListBean.SkuAttrListBean> kinds = goods.getSkuAttrList();
        // Both adapters are made even when a kind is missing, because specKind() returns a list
        // for every row and each list gets one.
        final GoodsDeatilsChooseColorAdapter colorAdapter = new GoodsDeatilsChooseColorAdapter(mContext);
        final GoodsDeatilsChooseSizeAdapter sizeAdapter = new GoodsDeatilsChooseSizeAdapter(mContext);
        // Only the first two kinds can be changed here, kind 0 in the colour list and kind 1 in
        // the size list; any further kind keeps its first option.
        if (kinds.size() > 0) {
            colorAdapter.setAllList(kinds.get(0).getChildList());
            // Marks the current choice, so reopening the popup shows what was picked before.
            colorAdapter.setId(chosen.get(0).getId());
            colorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    // A tap writes the option into chosen at once; there is no cancel, and the
                    // main page's "已选" text follows through showChosen().
                    chosen.set(0, colorAdapter.getAllList().get(position));
                    colorAdapter.setId(chosen.get(0).getId());
                    showChosen();
                }
            });
        }
        if (kinds.size() > 1) {
            sizeAdapter.setAllList(kinds.get(1).getChildList());
            sizeAdapter.setId(chosen.get(1).getId());
            sizeAdapter.setOnItemClick(new GoodsDeatilsChooseSizeAdapter.OnItemClick() {
                @Override
                public void onAction(int position) {
                    chosen.set(1, sizeAdapter.getAllList().get(position));
                    sizeAdapter.setId(chosen.get(1).getId());
                    showChosen();
                }
            });
        }
        // Rows for kinds the goods lack are hidden by specKind(), but both lists still get their
        // adapter.
        specKind(view, R.id.goods_details_popwindow_color_name_tv, R.id.goods_details_popwindow_color_rv, kinds, 0).setAdapter(colorAdapter);
        specKind(view, R.id.goods_details_popwindow_size_name_tv, R.id.goods_details_popwindow_size_rv, kinds, 1).setAdapter(sizeAdapter);
        // The confirm button only dismisses, because every choice has already been stored as it
        // was tapped.
        view.findViewById(R.id.goods_details_popwindow_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // grayLayout is hidden on every kind of dismiss, not only through the confirm button.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                grayLayout.setVisibility(View.GONE);
            }
        });
        // The dim layer shows first, then the popup pins to the bottom of the window that holds
        // bottomRl.
        grayLayout.setVisibility(View.VISIBLE);
        popup.showAtLocation(bottomRl, Gravity.BOTTOM, 0, 0);
    }

    /** Names spec kind index above its options' list, or hides both where the goods have no such kind. */
    private RecyclerView specKind(View popup, int nameId, int listId, List<GoodsBean.DataBean.GoodsListBean.SkuAttrListBean> kinds, int index) {
        TextView name = popup.findViewById(nameId);
        RecyclerView list = popup.findViewById(listId);
        // Every list gets a horizontal layout manager and is returned even when hidden, so the
        // caller can always set an adapter on it.
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (kinds.size() > index) {
            name.setText(kinds.get(index).getName());
        } else {
            name.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
        }
        return list;
    }

    /** A banner page: one of the goods' pictures. */
    public static class PictureHolder implements MZViewHolder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public void onBind(Context context, int position, String picture) {
            GlideUtils.setImage(imageView, picture, 0);
        }
    }
}
