/*
 * Shows a shop's goods as cards, one bean per row, and links each card to shop, cart and
 * goods-detail actions. onBindViewHolder casts the allList element to a goods bean and fills the
 * image, name, sales, distance, prices, comment count and up to three tags. It then sets click
 * listeners that capture that bean. The cart button sends an add request through the activity's
 * API wrapper, and a successful response posts a MessageEvent on the default EventBus.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.beans.ShopDetailsListBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;
import com.garnoza.gyf.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ShopDetailsListAdapter extends RVBaseAdapter {

    public ShopDetailsListAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_goods_item,
                parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new MyGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final MyGoodsViewHolder goodsHolder = (MyGoodsViewHolder) holder;

        // Both views are hidden on every bind, so recycled holders never show them; the distance
        // text below is still set.
        goodsHolder.shopDetailsRightTv.setVisibility(View.GONE);
        goodsHolder.goodsDistanceTv.setVisibility(View.GONE);
        // Every element of allList must be this bean type, or this cast throws ClassCastException.
        final ShopDetailsListBean.DataBean.GoodsListBean goodsListBean = (ShopDetailsListBean.DataBean.GoodsListBean)
                allList.get(position);
        GlideUtils.setImage(goodsHolder.goodsHeadIv,goodsListBean.getSmallPic(),15); //头像
        goodsHolder.homeGoodsName.setText(goodsListBean.getName());//商品名
        goodsHolder.homeGoodsCount.setText("已售" + goodsListBean.getSales() + "件");//销售量

        //距离
        if (GlideUtils.stringIsNull(goodsListBean.getDistance())){
            // Reached when GlideUtils.stringIsNull reports no distance, so parsing is skipped.
            goodsHolder.goodsDistanceTv.setText("距离0m");
        }else {
            String distance;
            // Any other distance must parse as a number; a non-numeric string throws
            // NumberFormatException and aborts the bind.
            Double d = Double.parseDouble(goodsListBean.getDistance());
            // Only values strictly above 1000 switch to kilometres, truncated toward zero: 1999.9
            // gives 1km and 2500 gives 2km, while exactly 1000 stays as 1000m.
            if (d > 1000){
                distance = "距离您"+ (int)(d/1000)+"km";
            }else {//m
                // Metres are floored, so 999.7 shows as 999m and 0.4 as 0m.
                distance = "距离您" + (int)Math.floor(d) + "m";
            }
            goodsHolder.goodsDistanceTv.setText(distance);
        }

        goodsHolder.homeGoodsPrice.setText("¥"+goodsListBean.getPrice());//现在价格
        // Strike-through is added to the paint's other flags, such as anti-aliasing.
        goodsHolder.homeGoodsOriginprice.getPaint().setFlags(goodsHolder.homeGoodsOriginprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //价格的中间横线
        goodsHolder.homeGoodsOriginprice.setText("¥" + goodsListBean.getOriginPrice()); //原价
        if (goodsListBean.getCommentCount() == 0){
            goodsHolder.homeGoodsComment.setText("0"+"条点评");//点评数
        }else {
            goodsHolder.homeGoodsComment.setText(goodsListBean.getCommentCount()+"条点评");//点评数
        }

        //type
        goodsHolder.homeGoodsType1.setVisibility(View.VISIBLE);
        // Visibility is reset first because a recycled holder may still have tag views hidden by
        // an earlier item with fewer tags.
        goodsHolder.homeGoodsType2.setVisibility(View.VISIBLE);
        goodsHolder.homeGoodsType3.setVisibility(View.VISIBLE);

        // Tags fill the three views in order. With two tags, 2 > 0 and 2 > 1 show tags 0 and 1,
        // while 2 > 2 fails and hides the third view. getTagNames must not return null.
        if (goodsListBean.getTagNames().size() > 0){//标签1
            goodsHolder.homeGoodsType1.setText(goodsListBean.getTagNames().get(0).getName());
        }else {
            goodsHolder.homeGoodsType1.setVisibility(View.GONE);
        }
        if (goodsListBean.getTagNames().size() > 1){//标签2
            goodsHolder.homeGoodsType2.setText(goodsListBean.getTagNames().get(1).getName());
        }else {
            goodsHolder.homeGoodsType2.setVisibility(View.GONE);
        }
        if (goodsListBean.getTagNames().size() > 2){//标签3
            goodsHolder.homeGoodsType3.setText(goodsListBean.getTagNames().get(2).getName());
        }else {
            goodsHolder.homeGoodsType3.setVisibility(View.GONE);
        }

        // The shop name view is hidden on every bind, so its text and listener only matter if
        // something later makes it visible.
        goodsHolder.homeGoodsShop.setVisibility(View.GONE);
        goodsHolder.homeGoodsShop.setText(goodsListBean.getShopName());//商户名称
        // Listeners are set again on every bind and capture the final bean, so a recycled holder
        // always acts on its current item.
        goodsHolder.homeGoodsShop.setOnClickListener(new View.OnClickListener() { //跳转到商家主页
            @Override
            public void onClick(View v) {
                // The shop id is turned into a string by concatenating it with an empty string;
                // the type extra is a fixed value.
                activity.startActivity(new Intent(activity, ShopDetailsActivity.class)
                        .putExtra("type", "RUZHU")
                        .putExtra("id", "" + goodsListBean.getShopId()));
            }
        });

        goodsHolder.addCar.setOnClickListener(new View.OnClickListener() {//加入购物车
            @Override
            public void onClick(View v) {
                // As in MyCollectionAdapter: one of the goods, then the cart count is to be refreshed.
                String token = SpUtil.getInstance(activity).getSpString("UserId", "");
                // The token comes from SpUtil under the key UserId with an empty default, and the
                // request is sent whatever its value. Adding the subscription to the activity's
                // CompositeSubscription lets it be unsubscribed along with the activity's other
                // requests.
                activity.mCompositeSubscription.add(activity.apiWrapper.getAddCar(token, goodsListBean.getId() + "", goodsListBean.getShopId() + "", "1")
                        .subscribe(activity.newSubscriber(new Action1<Response>() {
                            @Override
                            public void call(Response response) {
                                // Only a successful response posts the event; an unsuccessful one
                                // does nothing in this callback.
                                if (response.isSuccess()) {
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setBooleanFlag(true);
                                    // The event carries only the true flag and this origin string,
                                    // and nothing about which goods were added.
                                    messageEvent.setOriginClass("selGoodsCatCount");
                                    EventBus.getDefault().post(messageEvent);
                                }
                            }
                        })));
            }
        });

        //item点击事件
        goodsHolder.contentGoodsdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the item container opens goods details, with the goods id
                // passed as a string.
                activity.startActivity(new Intent(activity, GoodsDetailsActivity.class)
                        .putExtra("id", "" + goodsListBean.getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    /**
     * Holds the card's fourteen views, filled once by ButterKnife.bind and reused across binds.
     * The fields are package-private so that the generated binding can assign them.
     */
    static class MyGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_goods_name)
        TextView homeGoodsName;
        @BindView(R.id.goods_head_iv)
        ImageView goodsHeadIv;
        @BindView(R.id.add_car)
        TextView addCar;
        @BindView(R.id.home_goods_type1)
        TextView homeGoodsType1;
        @BindView(R.id.home_goods_type2)
        TextView homeGoodsType2;
        @BindView(R.id.home_goods_type3)
        TextView homeGoodsType3;
        @BindView(R.id.home_goods_price)
        TextView homeGoodsPrice;
        @BindView(R.id.home_goods_count)
        TextView homeGoodsCount;
        @BindView(R.id.home_goods_comment)
        TextView homeGoodsComment;
        @BindView(R.id.home_goods_shop)
        TextView homeGoodsShop;
        @BindView(R.id.content_goodsdetail)
        LinearLayout contentGoodsdetail;
        @BindView(R.id.goods_distance_tv)
        TextView goodsDistanceTv;
        @BindView(R.id.home_goods_originprice)
        TextView homeGoodsOriginprice;
        @BindView(R.id.shop_details_item_right_tv)
        TextView shopDetailsRightTv;

        MyGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
