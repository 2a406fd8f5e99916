/*
 * Feeds a RecyclerView of mixed results, where allList (held by RVBaseAdapter) contains goods,
 * shop, scenic and route beans, or section-title strings. getItemViewType picks a row kind from
 * cardId, or per position from listType when cardId is 0, and it returns an empty-state kind when
 * allList is empty; getItemCount then reports one row so the placeholder can show.
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder casts
 * allList.get(position) to the bean that the holder expects, fills the views, and wires clicks to
 * detail, map or search pages. getItemViewType reads type, cardId and listType each time it is
 * called, so listType must line up index by index with allList.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.GoodsBean;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.beans.SelScenicList;
import com.garnoza.gyf.beans.ShopBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.activity.ScenicSpotActivity;
import com.garnoza.gyf.ui.activity.home.RecommendedRouteDetailActivity;
import com.garnoza.gyf.ui.activity.map.MapActivity;
import com.garnoza.gyf.ui.activity.search.SearchShopActivity;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;
import com.garnoza.gyf.utils.GlideUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContentAdapter extends RVBaseAdapter {
    /**
     * Row kinds returned by getItemViewType; the plain empty row uses -1 instead of a named
     * constant, and TYPE_EMPTY1 selects the home empty row.
     */
    private static final int TYPE_SHOP=1;
    private static final int TYPE_GOODS=2;
    private static final int TYPE_ATTRACTIONS=3;
    private static final int TYPE_ROUTE=4;
    private static final int TYPE_INFORMATION=5;
    private static final int TYPE_ALL=6;
    private static final int TYPE_SHOP1=7;
    private static final int TYPE_EMPTY1 = 8;
    /**
     * 0 means mixed mode, where each position is classified through listType; 1 to 6 force one row
     * kind for every position. It is also read by route clicks to derive the detail type.
     */
    private int cardId;
    /**
     * Type codes "1" to "6" parallel to allList, used only when cardId is 0; a list shorter than
     * allList makes get(position) throw IndexOutOfBoundsException.
     */
    List<String> listType = new ArrayList<>();
    /**
     * When this is 1, the add-to-cart control of each goods row bound is set to GONE.
     */
    private int goods_type=0;
    /**
     * Affects only the empty state: 0 selects the item_empty layout and any other value selects
     * item_empty_home.
     */
    private int type = 0;
    /**
     * activity is handed to RVBaseAdapter and is used here for inflating, starting activities and
     * making the API call in addCar.
     */
    public ContentAdapter(BaseActivity activity, int cardId) {
        super(activity);
        this.cardId = cardId;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }
    /**
     * Changing cardId switches between mixed mode (0) and single-kind mode, and it also changes
     * the type extra that route rows send.
     */
    public void setCardId(int cardId) {
        this.cardId = cardId;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates its layout against parent without attaching it, adjusts it with
        // ScreenAdapterTools, and wraps it in the holder whose ButterKnife binding expects that
        // layout's ids. Layout and holder must therefore stay paired, because the binding throws
        // when an id is missing.
        if (viewType == TYPE_SHOP) {
            //推荐商家
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_shop_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            MyShopViewHolder holder = new MyShopViewHolder(view);
            return holder;
        }else if(viewType == TYPE_GOODS){
            //推荐商品
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_goods_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            MyGoodsViewHolder holder = new MyGoodsViewHolder(view);
            return holder;
        }else if(viewType==TYPE_ATTRACTIONS){
            //推荐景点
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_attractions_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            MyAttractionsViewHolder holder = new MyAttractionsViewHolder(view);
            return holder;
        }else if(viewType==TYPE_ROUTE){
            //推荐路线
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_route, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            MyRouteViewHolder holder = new MyRouteViewHolder(view);
            return holder;
        }else if(viewType==TYPE_ALL){
            //全部
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_search_all_title, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            MyAllViewHolder holder = new MyAllViewHolder(view);
            return holder;
        }else if(viewType==TYPE_SHOP1) {
            //首页商家
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_home_shop_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            MyHomeShopViewHolder holder = new MyHomeShopViewHolder(view);
            return holder;
        } else if(viewType == -1){
            //暂无数据处理
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            // Both empty kinds use EmptyViewHolder; only the inflated layout differs, and
            // getItemViewType picks it from the type field.
            EmptyViewHolder holder = new EmptyViewHolder(view);
            return holder;
        }else if(viewType == TYPE_EMPTY1){
            //暂无数据处理
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty_home, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            EmptyViewHolder holder = new EmptyViewHolder(view);
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        // super runs first with the same holder and position. Each cast below relies on
        // getItemViewType having chosen this holder from the same element's kind, so the element
        // must be the bean its branch expects, or a ClassCastException follows.
        super.onBindViewHolder(holder, position);
        if(holder instanceof MyShopViewHolder){
            MyShopViewHolder myShopViewHolder=(MyShopViewHolder) holder;
            // Shop rows (TYPE_SHOP) expect a ShopBean.DataBean.ShopList at this index.
            ShopBean.DataBean.ShopList shopList = (ShopBean.DataBean.ShopList) allList.get(position);
            myShopViewHolder.homeShopName.setText(shopList.getName());

            // The distance string is treated as metres: above 1000 it is cut to whole kilometres,
            // otherwise it is floored to whole metres. For example, "2500" gives 2km, "1000" gives
            // 1000m and "356.7" gives 356m, while a value that GlideUtils.stringIsNull rejects
            // shows 0m.
            if(GlideUtils.stringIsNull(shopList.getDistance())){
                myShopViewHolder.shopDistanceTv.setText("0m");
            }else{
                Double distance = Double.parseDouble(shopList.getDistance());
                String distanceText;
                if(distance > 1000){
                    distanceText = (int) (distance / 1000) + "km";
                }else{
                    distanceText = (int) Math.floor(distance) + "m";
                }
                myShopViewHolder.shopDistanceTv.setText(distanceText);
            }
            //景区
            myShopViewHolder.shopScenicSpotTv.setVisibility(View.VISIBLE);
            // The label and its separator are both reset to visible before the test, because a
            // recycled holder may still have them hidden from an earlier shop without a scenic
            // tag.
            myShopViewHolder.shopScenicSpotView.setVisibility(View.VISIBLE);
            if(GlideUtils.stringIsNull(shopList.getScenicTagName())){
                //如果没有景区，则隐藏
                myShopViewHolder.shopScenicSpotTv.setVisibility(View.GONE);
                myShopViewHolder.shopScenicSpotView.setVisibility(View.GONE);
            }else{
                myShopViewHolder.shopScenicSpotTv.setText(shopList.getScenicTagName());
            }
            //点评
            if(GlideUtils.stringIsNull(shopList.getCommentNum())){
                // A missing comment count shows as zero reviews instead of leaving the suffix
                // alone.
                myShopViewHolder.shopReviewTv.setText("0条点评");
            }else{
                myShopViewHolder.shopReviewTv.setText(shopList.getCommentNum()+"条点评");
            }

            //人气
            myShopViewHolder.shopPopularEvaluationTv.setVisibility(View.VISIBLE);
            // This uses the same reset-then-hide pattern as the scenic label, here for the
            // popularity tag and its separator.
            myShopViewHolder.shopPopularEvaluationView.setVisibility(View.VISIBLE);
            if(GlideUtils.stringIsNull(shopList.getSortTagName())){
                //如果没有人气，则隐藏
                myShopViewHolder.shopPopularEvaluationTv.setVisibility(View.GONE);
                myShopViewHolder.shopPopularEvaluationView.setVisibility(View.GONE);
            }else{
                myShopViewHolder.shopPopularEvaluationTv.setText(shopList.getSortTagName());
            }
            //显示星星和分数
            myShopViewHolder.shopThreelevelratingbarview.setClickable(false);
            // A score string such as "4.5" sets the bar to 4.5 and the text to the score followed
            // by the unit suffix, while an empty score shows zero. A non-numeric score makes
            // Float.valueOf throw NumberFormatException.
            if(!GlideUtils.stringIsNull(shopList.getShopComment())){
                myShopViewHolder.shopThreelevelratingbarview.setRating(Float.valueOf(shopList.getShopComment()));
                myShopViewHolder.shopEvaluationTv.setText(shopList.getShopComment()+"分");
            }else{
                myShopViewHolder.shopThreelevelratingbarview.setRating(0.0f);
                myShopViewHolder.shopEvaluationTv.setText("0分");
            }
            //人均
            DecimalFormat df=new DecimalFormat("0");//格式化为整数
            // Average spend is rounded to a whole number by DecimalFormat("0"), which uses
            // half-even rounding, so "45.6" gives ¥46 and "12.5" gives ¥12. A null or empty value
            // clears the text, so a recycled row shows no value from an earlier shop.
            if(shopList.getAvgSpend() != null && !shopList.getAvgSpend().equals("")){
                myShopViewHolder.shopPerCapitaTv.setText("¥"+df.format(Double.parseDouble(shopList.getAvgSpend())));
            }else{
                myShopViewHolder.shopPerCapitaTv.setText("");
            }
            GlideUtils.setImage(myShopViewHolder.shopHeadIv,shopList.getPicture(),15);

            // All tag views are shown again first. The checks below then hide the container when
            // there are no tags and hide each label beyond the count; for example, two tags fill
            // tag1 and tag2 and hide tag3.
            myShopViewHolder.llShopTag.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag1.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag2.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag3.setVisibility(View.VISIBLE);

            // getTagNames() is read without a null check, so every shop must carry a list, which
            // may be empty.
            if (shopList.getTagNames().size() == 0) {
                myShopViewHolder.llShopTag.setVisibility(View.GONE);
            }

            if (shopList.getTagNames().size() > 0) {
                myShopViewHolder.tvShopTag1.setText(shopList.getTagNames().get(0).getName());
            }else {
                myShopViewHolder.tvShopTag1.setVisibility(View.GONE);
            }

            if (shopList.getTagNames().size() > 1) {
                myShopViewHolder.tvShopTag2.setText(shopList.getTagNames().get(1).getName());
            }else {
                myShopViewHolder.tvShopTag2.setVisibility(View.GONE);
            }

            if (shopList.getTagNames().size() > 2) {
                myShopViewHolder.tvShopTag3.setText(shopList.getTagNames().get(2).getName());
            }else {
                myShopViewHolder.tvShopTag3.setVisibility(View.GONE);
            }

            // tags is a field shared by all rows and is rebuilt from this shop's tag names on each
            // click, so when it goes into the bundle it holds only the clicked shop's tags.
            myShopViewHolder.shopLocationIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tags.clear();
                    for (int i = 0; i < shopList.getTagNames().size(); i++) {
                        tags.add(shopList.getTagNames().get(i).getName());
                    }

                    // Coordinates are turned into strings by concatenation, and maptype "shop" is
                    // added further down.
                    Intent intent = new Intent(activity, MapActivity.class);
                    intent.putExtra("longitude", shopList.getLongitude() + "");
                    intent.putExtra("latitude", shopList.getLatitude() + "");
                    intent.putExtra("name", shopList.getName());
                    intent.putExtra("picture", shopList.getPicture());

                    Bundle bundle = new Bundle();
                    // The list goes into the bundle as Serializable; the cast works because tags
                    // is an ArrayList.
                    bundle.putSerializable("tags", (Serializable) tags);
                    intent.putExtras(bundle);
                    intent.putExtra("maptype", "shop");
                    activity.startActivity(intent);
                }
            });

            // setOnClickListener replaces any listener left from an earlier bind, so the captured
            // shopList is always this position's shop.
            myShopViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id",shopList.getId()+""));
                }
            });

        }else if(holder instanceof MyHomeShopViewHolder){
            // Home shop rows (TYPE_SHOP1) repeat the shop-row logic, but without the review count,
            // the location button and the scenic separator; only the scenic label itself is
            // toggled.
            MyHomeShopViewHolder myHomeShopViewHolder=(MyHomeShopViewHolder) holder;
            ShopBean.DataBean.ShopList shopList = (ShopBean.DataBean.ShopList) allList.get(position);

            myHomeShopViewHolder.homeShopName.setText(shopList.getName());

            // Uses the same metre and kilometre formatting as shop rows, with 0m when the value is
            // empty.
            if(GlideUtils.stringIsNull(shopList.getDistance())){
                myHomeShopViewHolder.shopDistanceTv.setText("0m");
            }else{
                Double distance = Double.parseDouble(shopList.getDistance());
                String distanceText;
                if(distance > 1000){
                    distanceText = (int) (distance / 1000) + "km";
                }else{
                    distanceText = (int) Math.floor(distance) + "m";
                }
                myHomeShopViewHolder.shopDistanceTv.setText(distanceText);
            }
            //景区
            myHomeShopViewHolder.shopScenicSpotTv.setVisibility(View.VISIBLE);
            if(GlideUtils.stringIsNull(shopList.getScenicTagName())){
                //如果没有景区，则隐藏
                myHomeShopViewHolder.shopScenicSpotTv.setVisibility(View.GONE);
            }else{
                myHomeShopViewHolder.shopScenicSpotTv.setText(shopList.getScenicTagName());
            }


            //人气
            myHomeShopViewHolder.shopPopularEvaluationTv.setVisibility(View.VISIBLE);
            myHomeShopViewHolder.shopPopularEvaluationView.setVisibility(View.VISIBLE);
            if(GlideUtils.stringIsNull(shopList.getSortTagName())){
                //如果没有人气，则隐藏
                myHomeShopViewHolder.shopPopularEvaluationTv.setVisibility(View.GONE);
                myHomeShopViewHolder.shopPopularEvaluationView.setVisibility(View.GONE);
            }else{
                myHomeShopViewHolder.shopPopularEvaluationTv.setText(shopList.getSortTagName());
            }
            //显示星星和分数
            myHomeShopViewHolder.shopThreelevelratingbarview.setClickable(false);
            if(!GlideUtils.stringIsNull(shopList.getShopComment())){
                myHomeShopViewHolder.shopThreelevelratingbarview.setRating(Float.valueOf(shopList.getShopComment()));
                myHomeShopViewHolder.shopEvaluationTv.setText(shopList.getShopComment()+"分");
            }else{
                myHomeShopViewHolder.shopThreelevelratingbarview.setRating(0.0f);
                myHomeShopViewHolder.shopEvaluationTv.setText("0分");
            }
            //人均
            DecimalFormat df=new DecimalFormat("0");//格式化为整数
            if(shopList.getAvgSpend() != null && !shopList.getAvgSpend().equals("")){
                myHomeShopViewHolder.shopPerCapitaTv.setText("¥"+df.format(Double.parseDouble(shopList.getAvgSpend())));
            }else{
                myHomeShopViewHolder.shopPerCapitaTv.setText("");
            }
            GlideUtils.setImage(myHomeShopViewHolder.shopHeadIv,shopList.getPicture(),15);

            // Uses the same tag logic as shop rows: up to three labels, with the container hidden
            // when the list is empty.
            myHomeShopViewHolder.llShopTag.setVisibility(View.VISIBLE);
            myHomeShopViewHolder.tvShopTag1.setVisibility(View.VISIBLE);
            myHomeShopViewHolder.tvShopTag2.setVisibility(View.VISIBLE);
            myHomeShopViewHolder.tvShopTag3.setVisibility(View.VISIBLE);

            if (shopList.getTagNames().size() == 0) {
                myHomeShopViewHolder.llShopTag.setVisibility(View.GONE);
            }

            if (shopList.getTagNames().size() > 0) {
                myHomeShopViewHolder.tvShopTag1.setText(shopList.getTagNames().get(0).getName());
            }else {
                myHomeShopViewHolder.tvShopTag1.setVisibility(View.GONE);
            }

            if (shopList.getTagNames().size() > 1) {
                myHomeShopViewHolder.tvShopTag2.setText(shopList.getTagNames().get(1).getName());
            }else {
                myHomeShopViewHolder.tvShopTag2.setVisibility(View.GONE);
            }

            if (shopList.getTagNames().size() > 2) {
                myHomeShopViewHolder.tvShopTag3.setText(shopList.getTagNames().get(2).getName());
            }else {
                myHomeShopViewHolder.tvShopTag3.setVisibility(View.GONE);
            }

            myHomeShopViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id",shopList.getId()+""));
                }
            });

        }else if(holder instanceof MyGoodsViewHolder){
            // Goods rows (TYPE_GOODS) expect a GoodsBean.DataBean.GoodsListBean at this index.
            MyGoodsViewHolder myGoodsViewHolder=(MyGoodsViewHolder) holder;
            GoodsBean.DataBean.GoodsListBean goodsListBean = (GoodsBean.DataBean.GoodsListBean) allList.get(position);
            // Only goods_type 1 touches the add-to-cart control here; any other value leaves its
            // visibility as it is.
            if (goods_type == 1){
                myGoodsViewHolder.addCar.setVisibility(View.GONE);
            }
            GlideUtils.setImage(myGoodsViewHolder.goodsHeadIv,goodsListBean.getSmallPic(),15);
            myGoodsViewHolder.homeGoodsName.setText(goodsListBean.getName());
            myGoodsViewHolder.homeGoodsCount.setText("已售" + goodsListBean.getSales() + "件");
            // An empty distance shows "距离0m" with its prefix, while a known distance is formatted
            // as in shop rows without the prefix; for example, "1500" gives 1km.
            if(GlideUtils.stringIsNull(goodsListBean.getDistance())){
                myGoodsViewHolder.goodsDistanceTv.setText("距离0m");
            }else{
                Double distance = Double.parseDouble(goodsListBean.getDistance());
                String distanceText;
                if(distance > 1000){
                    distanceText = (int) (distance / 1000) + "km";
                }else{
                    distanceText = (int) Math.floor(distance) + "m";
                }
                myGoodsViewHolder.goodsDistanceTv.setText(distanceText);
            }
            //现在的价格
            myGoodsViewHolder.homeGoodsPrice.setText("¥"+goodsListBean.getPrice());
            //为原价加上删除线
            myGoodsViewHolder.homeGoodsOriginprice.getPaint().setFlags(myGoodsViewHolder.homeGoodsOriginprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The strike-through flag above is OR-ed into the existing paint flags, so other flags
            // survive and repeating the call on a rebind changes nothing.
            myGoodsViewHolder.homeGoodsOriginprice.setText("¥"+goodsListBean.getOriginPrice());
            if(goodsListBean.getCommentCount()==0){
                myGoodsViewHolder.homeGoodsComment.setText("0条点评");
            }else{
                myGoodsViewHolder.homeGoodsComment.setText(goodsListBean.getCommentCount()+"条点评");
            }
            // Up to three tags are shown as in shop rows, but there is no container to hide, so an
            // empty list just hides all three labels.
            myGoodsViewHolder.homeGoodsType1.setVisibility(View.VISIBLE);
            myGoodsViewHolder.homeGoodsType2.setVisibility(View.VISIBLE);
            myGoodsViewHolder.homeGoodsType3.setVisibility(View.VISIBLE);
            //商品标签
            if(goodsListBean.getTagNames().size()>0){
                myGoodsViewHolder.homeGoodsType1.setText(goodsListBean.getTagNames().get(0).getName());
            }else{
                myGoodsViewHolder.homeGoodsType1.setVisibility(View.GONE);
            }
            if(goodsListBean.getTagNames().size()>1){
                myGoodsViewHolder.homeGoodsType2.setText(goodsListBean.getTagNames().get(1).getName());
            }else{
                myGoodsViewHolder.homeGoodsType2.setVisibility(View.GONE);
            }
            if(goodsListBean.getTagNames().size()>2){
                myGoodsViewHolder.homeGoodsType3.setText(goodsListBean.getTagNames().get(2).getName());
            }else{
                myGoodsViewHolder.homeGoodsType3.setVisibility(View.GONE);
            }
            myGoodsViewHolder.homeGoodsShop.setText(goodsListBean.getShopName());

            // Tapping the shop name opens the shop's details using getShopId, not the goods id.
            myGoodsViewHolder.homeGoodsShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id",goodsListBean.getShopId()+""));
                }
            });

            // Adds this goods to the cart through addCar, with the quantity fixed at "1".
            myGoodsViewHolder.addCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addCar(goodsListBean.getId() + "", goodsListBean.getShopId() + "", "1");
                }
            });

            // Goods details open from the contentGoodsdetail area and are keyed by the goods id.
            myGoodsViewHolder.contentGoodsdetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("id",goodsListBean.getId()+""));
                }
            });

        }else if(holder instanceof MyAttractionsViewHolder){
            // Attraction rows (TYPE_ATTRACTIONS) expect a SelScenicList.DataBean at this index.
            MyAttractionsViewHolder myAttractionsViewHolder = (MyAttractionsViewHolder) holder;
            SelScenicList.DataBean scenicBeanData = (SelScenicList.DataBean) allList.get(position);
            myAttractionsViewHolder.attractionsName.setText(scenicBeanData.getName());

            DecimalFormat df=new DecimalFormat("0");//格式化为整数
            // getScenicPrice must hold a parsable number; for example, "88.5" shows ¥88 under
            // half-even rounding.
            myAttractionsViewHolder.attractionsPrice.setText("¥"+df.format(Double.parseDouble(scenicBeanData.getScenicPrice())));
            // There are two tag slots only, and each missing tag hides its label after both have
            // been reset to visible.
            myAttractionsViewHolder.attractionsType1.setVisibility(View.VISIBLE);
            myAttractionsViewHolder.attractionsType2.setVisibility(View.VISIBLE);
            //景点标签
            if(scenicBeanData.getTagNames().size()>0){
                myAttractionsViewHolder.attractionsType1.setText(scenicBeanData.getTagNames().get(0).getName());
            }else{
                myAttractionsViewHolder.attractionsType1.setVisibility(View.GONE);
            }
            if(scenicBeanData.getTagNames().size()>1){
                myAttractionsViewHolder.attractionsType2.setText(scenicBeanData.getTagNames().get(1).getName());
            }else{
                myAttractionsViewHolder.attractionsType2.setVisibility(View.GONE);
            }
            GlideUtils.setImage(myAttractionsViewHolder.attractionsHeadIv,scenicBeanData.getBannerOne(),15);

            // Uses the same distance rule as shop rows, but with a prefix on both paths; for
            // example, "3200" gives 3km.
            if(GlideUtils.stringIsNull(scenicBeanData.getDistance())){
                myAttractionsViewHolder.attractionsDistance.setText("距离您0m");
            }else{
                Double distance = Double.parseDouble(scenicBeanData.getDistance());
                String distanceText;
                if(distance > 1000){
                    distanceText = "距离您" + (int)(distance/1000) + "km";
                }else{
                    distanceText = "距离您" + (int) Math.floor(distance) + "m";
                }
                myAttractionsViewHolder.attractionsDistance.setText(distanceText);
            }
            //显示星星和分数
            myAttractionsViewHolder.attractionsThreelevelratingbarview.setClickable(false);
            // Works like the shop rating: a numeric score sets the bar and the text, and an empty
            // score shows zero.
            if(!GlideUtils.stringIsNull(scenicBeanData.getScore())){
                myAttractionsViewHolder.attractionsThreelevelratingbarview.setRating(Float.valueOf(scenicBeanData.getScore()));
                myAttractionsViewHolder.attractionsScoreTv.setText(scenicBeanData.getScore() + "分");
            }else{
                myAttractionsViewHolder.attractionsThreelevelratingbarview.setRating(0.0f);
                myAttractionsViewHolder.attractionsScoreTv.setText("0分");
            }

            // The whole row opens ScenicSpotActivity with type "searchAI", keyed by getAiCode.
            myAttractionsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ScenicSpotActivity.class);
                    intent.putExtra("type", "searchAI");
                    intent.putExtra("id", scenicBeanData.getAiCode() + "");
                    activity.startActivity(intent);
                }
            });

        }else if(holder instanceof MyRouteViewHolder){
            // Route rows serve listType codes "4" and "5" as well as cardIds 4 and 5, and they
            // expect a RecommendLineList.DataBean at this index.
            MyRouteViewHolder myRouteViewHolder = (MyRouteViewHolder) holder;
            RecommendLineList.DataBean dataBean = (RecommendLineList.DataBean) allList.get(position);
            myRouteViewHolder.tvItemTitle.setText(dataBean.getTitle());
            myRouteViewHolder.tvItemTime.setText(dataBean.getCreateTime());
            if (dataBean.getCoverImage() != null) {
                Glide.with(activity).load(dataBean.getCoverImage()).error(R.drawable.default_icon).into(myRouteViewHolder.imgItemBg);
            }
            GlideUtils.setImage(myRouteViewHolder.imgItemBg,dataBean.getCoverImage(),15);

            myRouteViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, RecommendedRouteDetailActivity.class);
                    // The whole bean is passed as the detail extra.
                    intent.putExtra("detail", dataBean);
                    // The detail type is one less than the route's kind. In mixed mode code "4"
                    // sends "3" and code "5" sends "4"; otherwise cardId 4 sends "3" and cardId 5
                    // sends "4". listType is read with the position captured at bind time.
                    if (cardId == 0) {
                        if ("4".equals(listType.get(position))) {
                            intent.putExtra("type", "3");
                        } else if ("5".equals(listType.get(position))) {
                            intent.putExtra("type", "4");
                        }
                    }else {
                        intent.putExtra("type", (cardId-1) + "");
                    }
                    activity.startActivity(intent);
                }
            });


        }else if(holder instanceof MyAllViewHolder){
            // Section title rows hold the title String itself as the element, and their view-more
            // link switches the page of the search activity.
            MyAllViewHolder myAllViewHolder = (MyAllViewHolder) holder;
            myAllViewHolder.searchAllTv.setText((String) allList.get(position));

            myAllViewHolder.llViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title text decides the page: the goods, shop, scenic, route and
                    // information recommendation titles map to pages 1 to 5 in that order. A title
                    // that matches none of them, or an activity other than SearchShopActivity,
                    // does nothing.
                    if (myAllViewHolder.searchAllTv.getText().equals("推荐商品")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(1);
                        }
                    } else if (myAllViewHolder.searchAllTv.getText().equals("推荐商家")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(2);
                        }
                    } else if (myAllViewHolder.searchAllTv.getText().equals("推荐景点")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(3);
                        }
                    } else if (myAllViewHolder.searchAllTv.getText().equals("推荐路线")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(4);
                        }
                    } else if (myAllViewHolder.searchAllTv.getText().equals("推荐资讯")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(5);
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends an add-to-cart request for the user id stored under "UserId" in SpUtil, or an empty
     * string when it is absent. The call runs on the io scheduler, and its result is handled on
     * the main thread through activity.newSubscriber.
     */
    private void addCar(String goodsId, String shopId, String num) {
        String userId = SpUtil.getInstance(activity).getSpString("UserId", "");
        Subscription rxSubscription = activity.apiWrapper.getAddCar(userId, goodsId, shopId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber((Action1<Response>) response -> {
                    // Only when both response.success and isSuccess() hold is a MessageEvent
                    // flagged true with origin "selGoodsCatCount" posted on the default EventBus;
                    // otherwise nothing happens here.
                    if (response.success && response.isSuccess()) {

                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setBooleanFlag(true);
                        messageEvent.setOriginClass("selGoodsCatCount");
                        EventBus.getDefault().post(messageEvent);

                    }
                }));
        // Keeping the subscription in the activity's mCompositeSubscription means it is cancelled
        // along with the rest whenever that composite is unsubscribed.
        activity.mCompositeSubscription.add(rxSubscription);
    }

    @Override
    public int getItemCount() {
        // An empty allList still reports one item, so the empty-state row from getItemViewType has
        // a slot; otherwise there is one row per element.
        return allList.size() == 0 ? 1 : allList.size();
    }

    /**
     * Scratch list shared by the location clicks of all shop rows and rebuilt on each click.
     */
    private List<String> tags = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // With no data, the empty layout is chosen by type before cardId or listType are
        // consulted; for example, type 0 gives -1, which is item_empty.
        if (allList.size() == 0) {
            if (type == 0) {
                return -1;
            } else {
                return TYPE_EMPTY1;
            }
        }
        // In mixed mode the code at the same index of listType picks the kind; for example,
        // ["6","1","1"] gives a section title followed by two goods rows. Codes "4" and "5" both
        // become route rows.
        if (cardId == 0) {
            if ("1".equals(listType.get(position))) {
                return TYPE_GOODS;
            } else if ("2".equals(listType.get(position))) {
                return TYPE_SHOP;
            } else if ("3".equals(listType.get(position))) {
                return TYPE_ATTRACTIONS;
            } else if ("4".equals(listType.get(position))) {
                return TYPE_ROUTE;
            } else if ("5".equals(listType.get(position))) {
                return TYPE_ROUTE;
            } else if ("6".equals(listType.get(position))) {
                return TYPE_ALL;
            }
        } else {
            // In single-kind mode, cardId 1 to 5 follow the same numbering as the listType codes,
            // while 6 selects the home shop row instead of a section title.
            if (cardId == 1) {
                return TYPE_GOODS;
            } else if (cardId == 2) {
                return TYPE_SHOP;
            } else if (cardId == 3) {
                return TYPE_ATTRACTIONS;
            } else if (cardId == 4) {
                return TYPE_ROUTE;
            } else if (cardId == 5) {
                return TYPE_ROUTE;
            } else if (cardId == 6) {
                return TYPE_SHOP1;
            }
        }
        return 0;
    }

    /**
     * Views of adapter_shop_item. The two separator views are hidden together with the popularity
     * and scenic labels.
     */
    static class MyShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_shop_name)
        TextView homeShopName;
        @BindView(R.id.shop_head_iv)
        ImageView shopHeadIv;
        @BindView(R.id.shop_distance_tv)
        TextView shopDistanceTv;
        @BindView(R.id.shop_popular_evaluation_tv)
        TextView shopPopularEvaluationTv;
        @BindView(R.id.shop_review_tv)
        TextView shopReviewTv;
        @BindView(R.id.shop_scenic_spot_tv)
        TextView shopScenicSpotTv;
        @BindView(R.id.shop_per_capita_tv)
        TextView shopPerCapitaTv;
        @BindView(R.id.shop_location_iv)
        ImageView shopLocationIv;
        @BindView(R.id.content_shopdetail)
        LinearLayout contentShopdetail;
        @BindView(R.id.shop_threelevelratingbarview)
        ThreeLevelRatingBarView shopThreelevelratingbarview;
        @BindView(R.id.shop_evaluation_tv)
        TextView shopEvaluationTv;
        @BindView(R.id.ll_shop_tag)
        LinearLayout llShopTag;
        @BindView(R.id.tv_shop_tag1)
        TextView tvShopTag1;
        @BindView(R.id.tv_shop_tag2)
        TextView tvShopTag2;
        @BindView(R.id.tv_shop_tag3)
        TextView tvShopTag3;
        @BindView(R.id.shop_popular_evaluation_view)
        View shopPopularEvaluationView;
        @BindView(R.id.shop_scenic_spot_view)
        View shopScenicSpotView;

        /**
         * ButterKnife.bind finds ContentAdapter$MyShopViewHolder_ViewBinding by class name and
         * fills the fields; a missing id in the inflated layout makes it throw here.
         */
        MyShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Views of adapter_home_shop_item; unlike MyShopViewHolder it has no review text, location
     * icon or scenic separator, so the shop-row code that touches those views cannot be reused on
     * it.
     */
    static class MyHomeShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_shop_name)
        TextView homeShopName;
        @BindView(R.id.shop_head_iv)
        ImageView shopHeadIv;
        @BindView(R.id.shop_distance_tv)
        TextView shopDistanceTv;
        @BindView(R.id.shop_popular_evaluation_tv)
        TextView shopPopularEvaluationTv;
        @BindView(R.id.shop_scenic_spot_tv)
        TextView shopScenicSpotTv;
        @BindView(R.id.shop_per_capita_tv)
        TextView shopPerCapitaTv;
        @BindView(R.id.content_shopdetail)
        LinearLayout contentShopdetail;
        @BindView(R.id.shop_threelevelratingbarview)
        ThreeLevelRatingBarView shopThreelevelratingbarview;
        @BindView(R.id.shop_evaluation_tv)
        TextView shopEvaluationTv;
        @BindView(R.id.ll_shop_tag)
        LinearLayout llShopTag;
        @BindView(R.id.tv_shop_tag1)
        TextView tvShopTag1;
        @BindView(R.id.tv_shop_tag2)
        TextView tvShopTag2;
        @BindView(R.id.tv_shop_tag3)
        TextView tvShopTag3;
        @BindView(R.id.shop_popular_evaluation_view)
        View shopPopularEvaluationView;

        MyHomeShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Section title row, made of the title text and the view-more container whose click switches
     * search pages.
     */
    static class MyAllViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_all_tv)
        TextView searchAllTv;
        @BindView(R.id.ll_view_more)
        LinearLayout llViewMore;

        MyAllViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of adapter_goods_item, where addCar is the TextView used as the add-to-cart control.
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

        MyGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of adapter_attractions_item; contentGoodsdetail is bound but gets no listener in
     * onBindViewHolder.
     */
    static class MyAttractionsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attractions_head_iv)
        ImageView attractionsHeadIv;
        @BindView(R.id.attractions_name)
        TextView attractionsName;
        @BindView(R.id.attractions_threelevelratingbarview)
        ThreeLevelRatingBarView attractionsThreelevelratingbarview;
        @BindView(R.id.attractions_distance)
        TextView attractionsDistance;
        @BindView(R.id.attractions_type1)
        TextView attractionsType1;
        @BindView(R.id.attractions_type2)
        TextView attractionsType2;
        @BindView(R.id.content_goodsdetail)
        LinearLayout contentGoodsdetail;
        @BindView(R.id.attractions_score_tv)
        TextView attractionsScoreTv;
        @BindView(R.id.attractions_price)
        TextView attractionsPrice;

        MyAttractionsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of adapter_route, where item is the clickable RelativeLayout that opens the route
     * detail.
     */
    static class MyRouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_bg)
        ImageView imgItemBg;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.item)
        RelativeLayout item;

        MyRouteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Stores the caller's list reference, not a copy, so later changes to that list are seen by
     * getItemViewType; it must stay index-aligned with allList.
     */
    public void setListType(List<String> listType) {
        this.listType = listType;
    }
}
