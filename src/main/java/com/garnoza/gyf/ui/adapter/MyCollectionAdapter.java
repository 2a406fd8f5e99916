/*
 * Shows one list of the user's favourites, all of one kind chosen by cardId: goods, shops, scenic
 * spots, routes or information articles. getItemViewType turns cardId into a view type,
 * onCreateViewHolder inflates the matching row layout, and onBindViewHolder casts the element of
 * allList at that position to the bean class of the holder and fills its views. An empty allList
 * still yields one placeholder row. A long press opens a confirmation dialog, and confirming sends
 * a cancel request whose successful answer removes the row in toUpdateUi. The goods row's cart
 * button sends an add-to-cart request. All requests run through the activity's apiWrapper, and
 * their subscriptions are added to the activity's mCompositeSubscription.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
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
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;
import com.garnoza.gyf.utils.DimenUtil;
import com.garnoza.gyf.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 说明：我的收藏  商品 店铺
 */
public class MyCollectionAdapter extends RVBaseAdapter {
    /**
     * View-type codes that getItemViewType hands to onCreateViewHolder. The empty placeholder uses
     * -1 instead.
     */
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_SHOP = 2;
    private static final int TYPE_ATTRACTIONS = 3;
    private static final int TYPE_ROUTE = 4;
    private static final int TYPE_INFORMATION = 5;
    /**
     * Fixed for the adapter's life. 0 is goods, 1 shops, 2 scenic spots, 3 routes and 4
     * information. It is also sent to the route detail screen, and it picks the cancel request on
     * a route long press.
     */
    private final int cardId;
    /**
     * Read only in toUpdateUi, where the value 1 makes a removal post an EventBus event.
     */
    private final int type;


    public MyCollectionAdapter(BaseActivity activity, int cardId, int type) {
        super(activity);
        this.cardId = cardId;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every branch inflates without attaching to parent, which only supplies layout params. It
        // runs the view through ScreenAdapterTools.loadView before the holder binds its fields.
        if (viewType == TYPE_SHOP) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_shop_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyShopViewHolder(view);
        } else if (viewType == TYPE_GOODS) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_goods_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyGoodsViewHolder(view);
        } else if (viewType == TYPE_ATTRACTIONS) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_attractions_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyAttractionsViewHolder(view);
        } else if (viewType == TYPE_ROUTE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_route, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyRouteViewHolder(view);
        } else if (viewType == -1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new RVBaseAdapter.EmptyViewHolder(view);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The holder class picks the branch, and the element at position must be the bean class of
        // that kind, or the cast throws.
        if (holder instanceof MyShopViewHolder) {
            MyShopViewHolder shopHolder = (MyShopViewHolder) holder;
            final ShopBean.DataBean.ShopList shopList = (ShopBean.DataBean.ShopList) allList.get(position);
            shopHolder.homeShopName.setText(shopList.getName()); //商铺名字
            // A missing distance shows 0m. Otherwise the text is parsed as metres. Above 1000 it
            // is divided by 1000 and truncated, so 1999 shows 1km. Exactly 1000 stays 1000m, and
            // 523.8 floors to 523m.
            if (GlideUtils.stringIsNull(shopList.getDistance())) {
                shopHolder.shopDistanceTv.setText("0m");
            } else {
                Double aDouble = Double.parseDouble(shopList.getDistance());
                String dis = "0m";
                if (aDouble > 1000) { //距离大于1000，变成公里
                    dis = (int) (aDouble / 1000) + "km";
                    shopHolder.shopDistanceTv.setText(dis);
                } else {
                    dis = (int) (Math.floor(aDouble)) + "m";
                    shopHolder.shopDistanceTv.setText(dis);
                }
            }

            // Both scenic-spot views are reset to visible first, because a recycled row may have
            // hidden them. They are hidden again when the tag name is empty.
            shopHolder.shopScenicSpotTv.setVisibility(View.VISIBLE);
            shopHolder.shopScenicSpotView.setVisibility(View.VISIBLE);
            if (GlideUtils.stringIsNull(shopList.getScenicTagName())) {
                shopHolder.shopScenicSpotTv.setVisibility(View.GONE);
                shopHolder.shopScenicSpotView.setVisibility(View.GONE);
            } else {
                shopHolder.shopScenicSpotTv.setText(shopList.getScenicTagName());  //景区
            }

            // Emptiness of the score string decides this text, not the count. A shop with no score
            // shows 0条点评 whatever getCommentNum returns.
            if (GlideUtils.stringIsNull(shopList.getShopComment())) {
                shopHolder.shopReviewTv.setText("0条点评");
            } else {
                shopHolder.shopReviewTv.setText(shopList.getCommentNum() + "条点评");
            }


            // The same reset-then-hide step as the scenic views, driven by the sort tag name.
            shopHolder.shopPopularEvaluationTv.setVisibility(View.VISIBLE);
            shopHolder.shopPopularEvaluationView.setVisibility(View.VISIBLE);
            if (GlideUtils.stringIsNull(shopList.getSortTagName())) {
                shopHolder.shopPopularEvaluationTv.setVisibility(View.GONE);
                shopHolder.shopPopularEvaluationView.setVisibility(View.GONE);
            } else {
                shopHolder.shopPopularEvaluationTv.setText(shopList.getSortTagName());  //人气评价
            }


            // The bar is display only. A non-empty score goes through Float.valueOf, so it must be
            // numeric text. For example, "4.5" sets rating 4.5 and shows 4.5分.
            shopHolder.shopThreelevelratingbarview.setClickable(false);
            if (!GlideUtils.stringIsNull(shopList.getShopComment())) {
                shopHolder.shopThreelevelratingbarview.setRating(Float.valueOf(shopList.getShopComment()));//设置评分
                shopHolder.shopEvaluationTv.setText(shopList.getShopComment() + "分");
            } else {
                shopHolder.shopThreelevelratingbarview.setRating(0);//设置评分
                shopHolder.shopEvaluationTv.setText("0分");
            }

            //人均
            if (shopList.getAvgSpend().indexOf(".") > 0) {
                // Only values with a dot after the first character are trimmed, so "100" keeps its
                // zeros. "12.50" becomes "12.5", and "12.00" becomes "12." and then "12". Without
                // a dot the value is shown as it is.
                String avgSpend = shopList.getAvgSpend().replaceAll("0+?$", "");//去掉多余的0
                avgSpend = avgSpend.replaceAll("[.]$", "");//如最后一位是.则去掉
                shopHolder.shopPerCapitaTv.setText("¥" + avgSpend);
            } else {
                shopHolder.shopPerCapitaTv.setText("¥" + shopList.getAvgSpend());
            }

            GlideUtils.setImage(shopHolder.shopHeadIv, shopList.getPicture(), 15);
            // The tag container and all three labels are reset to visible for recycled rows. Up to
            // three tag names then fill the labels in order. With two tags only the third label is
            // hidden, and with none the whole container is hidden. Tags beyond the third are not
            // shown.
            shopHolder.llShopTag.setVisibility(View.VISIBLE);
            shopHolder.tvShopTag1.setVisibility(View.VISIBLE);
            shopHolder.tvShopTag2.setVisibility(View.VISIBLE);
            shopHolder.tvShopTag3.setVisibility(View.VISIBLE);
            if (shopList.getTagNames().size() == 0) {
                shopHolder.llShopTag.setVisibility(View.GONE);
            }
            if (shopList.getTagNames().size() > 0) {
                shopHolder.tvShopTag1.setText(shopList.getTagNames().get(0).getName());
            } else {
                shopHolder.tvShopTag1.setVisibility(View.GONE);
            }
            if (shopList.getTagNames().size() > 1) {
                shopHolder.tvShopTag2.setText(shopList.getTagNames().get(1).getName());
            } else {
                shopHolder.tvShopTag2.setVisibility(View.GONE);
            }
            if (shopList.getTagNames().size() > 2) {
                shopHolder.tvShopTag3.setText(shopList.getTagNames().get(2).getName());
            } else {
                shopHolder.tvShopTag3.setVisibility(View.GONE);
            }

            // Coordinates are turned into strings by concatenating them with an empty string. The
            // maptype extra marks the map as opened for a shop.
            shopHolder.shopLocationIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mapIntent = new Intent(activity, MapActivity.class);
                    mapIntent.putExtra("longitude", "" + shopList.getLongitude());
                    mapIntent.putExtra("latitude", "" + shopList.getLatitude());
                    mapIntent.putExtra("name", shopList.getName());
                    mapIntent.putExtra("picture", shopList.getPicture());
                    mapIntent.putExtra("maptype", "shop");
                    activity.startActivity(mapIntent);
                }
            });

            // A tap opens the shop's details, with the id sent as text and the type extra RUZHU.
            shopHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id", "" + shopList.getId()));
                }
            });


            // Returning true consumes the long press, so the tap listener does not also fire. The
            // code 2 makes showDialog send the shop cancel request.
            shopHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showDialog(shopList.getId(), 2, position);
                    return true;
                }
            });


        } else if (holder instanceof MyGoodsViewHolder) {
            MyGoodsViewHolder goodsHolder = (MyGoodsViewHolder) holder;
            // The cast requires a goods bean at this position whenever cardId is 0.
            final GoodsBean.DataBean.GoodsListBean goodsListBean = (GoodsBean.DataBean.GoodsListBean) allList.get(position);
            GlideUtils.setImage(goodsHolder.goodsHeadIv, goodsListBean.getSmallPic(), 15);
            goodsHolder.homeGoodsName.setText(goodsListBean.getName());
            goodsHolder.homeGoodsCount.setText("已售" + goodsListBean.getSales() + "件");

            // Same metre and kilometre rule as the shop distance above. For example, 2500 shows
            // 2km and 80.4 shows 80m.
            if (GlideUtils.stringIsNull(goodsListBean.getDistance())) {
                goodsHolder.goodsDistanceTv.setText("0m");
            } else {
                Double aDouble = Double.parseDouble(goodsListBean.getDistance());
                String dis = "0m";
                if (aDouble > 1000) { //距离大于1000，变成公里
                    dis = (int) (aDouble / 1000) + "km";
                    goodsHolder.goodsDistanceTv.setText(dis);
                } else {
                    dis = (int) (Math.floor(aDouble)) + "m";
                    goodsHolder.goodsDistanceTv.setText(dis);
                }
            }

            Double aDouble = DimenUtil.round(Double.valueOf(goodsListBean.getPrice()), 2);
            // The price is shown as the bean's raw string, so no trimming of trailing zeros is
            // done here.
            goodsHolder.homeGoodsPrice.setText("¥" + goodsListBean.getPrice());

            //    自己设置文本的TextView的划线
            goodsHolder.homeGoodsOriginprice.getPaint().setFlags(goodsHolder.homeGoodsOriginprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The struck-through look comes from the paint flag set just above. ORing it in keeps
            // the paint's other flags, and setting it again on a recycled row changes nothing.
            goodsHolder.homeGoodsOriginprice.setText("¥" + goodsListBean.getOriginPrice());

            // Both branches give the same text for zero. Any other count is shown as it is.
            if (goodsListBean.getCommentCount() == 0) {
                goodsHolder.homeGoodsComment.setText("0条点评");
            } else {
                goodsHolder.homeGoodsComment.setText(goodsListBean.getCommentCount() + "条点评");
            }

            //tag
            goodsHolder.homeGoodsType1.setVisibility(View.VISIBLE);
            // Same reset-then-fill scheme as the shop tags, for up to three goods tags, except
            // that no container is hidden when there are none.
            goodsHolder.homeGoodsType2.setVisibility(View.VISIBLE);
            goodsHolder.homeGoodsType3.setVisibility(View.VISIBLE);
            if (goodsListBean.getTagNames().size() > 0) {
                goodsHolder.homeGoodsType1.setText(goodsListBean.getTagNames().get(0).getName());
            } else {
                goodsHolder.homeGoodsType1.setVisibility(View.GONE);


            }

            if (goodsListBean.getTagNames().size() > 1) {
                goodsHolder.homeGoodsType2.setText(goodsListBean.getTagNames().get(1).getName());
            } else {
                goodsHolder.homeGoodsType2.setVisibility(View.GONE);
            }

            if (goodsListBean.getTagNames().size() > 2) {
                goodsHolder.homeGoodsType3.setText(goodsListBean.getTagNames().get(2).getName());
            } else {
                goodsHolder.homeGoodsType3.setVisibility(View.GONE);
            }

            goodsHolder.homeGoodsShop.setText(goodsListBean.getShopName());

            // Tapping the shop name opens that shop's details, using the goods item's shop id.
            goodsHolder.homeGoodsShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳到店铺
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id", "" + goodsListBean.getShopId()));
                }
            });

            // Adds one unit of this goods item, from its shop, to the cart. Both ids are sent as
            // strings.
            goodsHolder.addCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //商品id 商铺id 数量，加入购物车
                    addCar("" + goodsListBean.getId(), "" + goodsListBean.getShopId(), "1");
                }
            });
            //点击条目跳转详情
            goodsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("id", "" + goodsListBean.getId()));
                }
            });

            // The code 1 makes showDialog send the goods cancel request.
            goodsHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showDialog(goodsListBean.getId(), 1, position);
                    return true;
                }
            });


        } else if (holder instanceof MyAttractionsViewHolder) {   //景区
            MyAttractionsViewHolder attractionsHolder = (MyAttractionsViewHolder) holder;
            // The cast requires a scenic-spot bean at this position whenever cardId is 2.
            final SelScenicList.DataBean scenicBeanData = (SelScenicList.DataBean) allList.get(position);
            //名字
            attractionsHolder.attractionsName.setText(scenicBeanData.getName());
            //门票
            if (scenicBeanData.getScenicPrice().indexOf(".") > 0) {
                // Same trimming rule as the shop's average spend: "80.00" shows "¥80". Without a
                // dot the price is shown as it is.
                String scenicPrice = scenicBeanData.getScenicPrice().replaceAll("0+?$", "");//去掉多余的0
                scenicPrice = scenicPrice.replaceAll("[.]$", "");//如最后一位是.则去掉
                attractionsHolder.attractionsPrice.setText("¥" + scenicPrice);
            } else {
                attractionsHolder.attractionsPrice.setText("¥" + scenicBeanData.getScenicPrice());
            }
            // Only two tag labels exist for scenic spots. A third tag or any later one is not
            // shown.
            attractionsHolder.attractionsType1.setVisibility(View.VISIBLE);
            attractionsHolder.attractionsType2.setVisibility(View.VISIBLE);
            if (scenicBeanData.getTagNames().size() > 0) {
                attractionsHolder.attractionsType1.setText(scenicBeanData.getTagNames().get(0).getName());
            } else {
                attractionsHolder.attractionsType1.setVisibility(View.GONE);
            }
            if (scenicBeanData.getTagNames().size() > 1) {
                attractionsHolder.attractionsType2.setText(scenicBeanData.getTagNames().get(1).getName());
            } else {
                attractionsHolder.attractionsType2.setVisibility(View.GONE);
            }
            GlideUtils.setImage(attractionsHolder.attractionsHeadIv, scenicBeanData.getBannerOne(), 15);
            //距离
            if (GlideUtils.stringIsNull(scenicBeanData.getDistance())) {
                attractionsHolder.attractionsDistance.setText("距离您0m");
            } else {
                Double aDouble = Double.parseDouble(scenicBeanData.getDistance());
                String disString = "";
                if (aDouble > 1000) { //距离大于1000，变成公里
                    disString = "距离您" + (int) (aDouble / 1000) + "km";
                    attractionsHolder.attractionsDistance.setText(disString);
                } else {
                    disString = "距离您" + (int) (Math.floor(aDouble)) + "m";
                    attractionsHolder.attractionsDistance.setText(disString);
                }
            }
            // Display-only rating. A non-empty score must parse as a float, and the score text is
            // shown without a unit.
            attractionsHolder.attractionsThreelevelratingbarview.setClickable(false);
            if (!GlideUtils.stringIsNull(scenicBeanData.getScore())) {
                attractionsHolder.attractionsThreelevelratingbarview.setRating(Float.valueOf(scenicBeanData.getScore()));//设置评分
                attractionsHolder.attractionsScoreTv.setText(scenicBeanData.getScore());
            } else {
                attractionsHolder.attractionsThreelevelratingbarview.setRating(0);//设置评分
                attractionsHolder.attractionsScoreTv.setText("0");
            }

            // The detail screen is keyed by getAiCode with type AI, while the cancel request on
            // long press uses getId.
            attractionsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ScenicSpotActivity.class);
                    intent.putExtra("type", "AI");
                    intent.putExtra("id", "" + scenicBeanData.getAiCode());
                    activity.startActivity(intent);
                }
            });

            attractionsHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The code 3 makes showDialog send the scenic-spot cancel request.
                    showDialog(scenicBeanData.getId(), 3, position);
                    return true;
                }
            });
        } else if (holder instanceof MyRouteViewHolder) { //路线，资讯
            final MyRouteViewHolder routeHolder = (MyRouteViewHolder) holder;
            // Routes and information articles share this bean and layout, and cardId tells them
            // apart.
            final RecommendLineList.DataBean dataBean = (RecommendLineList.DataBean) allList.get(position);
            //设置标题
            routeHolder.tvItemTitle.setText(dataBean.getTitle());
            routeHolder.tvItemTime.setText(dataBean.getCreateTime());
            // The cover is loaded only when a URL exists; else a recycled row's cover is cleared.
            if (dataBean.getCoverImage() != null) {
                GlideUtils.setImage(routeHolder.imgItemBg, dataBean.getCoverImage(), 15);
            } else {
                Glide.clear(routeHolder.imgItemBg);
            }

            // The whole bean is passed as the detail extra, which putExtra accepts only for
            // Serializable or Parcelable values. cardId goes as text under type.
            routeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到详情页面
                    Intent intent = new Intent(activity, RecommendedRouteDetailActivity.class);
                    intent.putExtra("detail", dataBean);
                    intent.putExtra("type", cardId + "");
                    activity.startActivity(intent);
                }
            });

            routeHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // cardId 3 cancels the row as a route (code 4, request kind "3"). Any other
                    // cardId that reaches this holder cancels it as information (code 5, request
                    // kind "4").
                    if (cardId == 3) {
                        showDialog(dataBean.getId(),4,position);
                    } else {
                        showDialog(dataBean.getId(),5,position);
                    }

                    return true;
                }
            });


        }


    }

    /**
     * Reads the stored UserId as the token, sends the request on the io scheduler and handles the
     * answer on the main thread. Only when both success flags are set does it post a MessageEvent
     * with flag true and origin selGoodsCatCount. A failed answer posts nothing. The subscription
     * is added to the activity's composite, next to the activity's other requests.
     */
    private void addCar(String gId, String sId, String num) {
        String token = SpUtil.getInstance(activity).getSpString("UserId", "");
        Subscription mSubscription = activity.apiWrapper.getAddCar(token, gId, sId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success && response.isSuccess()) {
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setBooleanFlag(true);
                            messageEvent.setOriginClass("selGoodsCatCount");
                            EventBus.getDefault().post(messageEvent);
                        }
                    }
                }));
        activity.mCompositeSubscription.add(mSubscription);
    }



    @Override
    public int getItemCount() {
        // With no data the list still has one row, the empty placeholder. So position 0 exists,
        // and getItemViewType returns -1 for it.
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Emptiness is checked before cardId, so an empty list gets the placeholder whatever its
        // kind.
        if (allList.size() == 0) {
            return -1;
        }

        // Every row gets the same view type, because the list holds one kind only. cardId 3 and 4
        // both use the route layout.
        switch (cardId) {
            case 0:
                return TYPE_GOODS;
            case 1:
                return TYPE_SHOP;
            case 2:
                return TYPE_ATTRACTIONS;
            case 3:
                return TYPE_ROUTE;
            case 4:
                return TYPE_ROUTE;

            default:
                return 0;
        }
    }

    /**
     * Holder for a shop row. ButterKnife.bind in the constructor fills the annotated fields by id
     * through the matching _ViewBinding class.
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
        /**
         * The two separator views are shown and hidden together with the popular-rating and
         * scenic-spot labels.
         */
        @BindView(R.id.shop_popular_evaluation_view)
        View shopPopularEvaluationView;
        @BindView(R.id.shop_scenic_spot_view)
        View shopScenicSpotView;

        MyShopViewHolder(View view) {
            super(view);
            // Binding here sets every field before onBindViewHolder first uses the holder. A row
            // layout lacking one of the ids fails at this point.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a goods row, with its fields filled from the annotated ids when it is
     * constructed.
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
     * Holder for a scenic-spot row. Its contentGoodsdetail field uses the same id as the goods
     * holder.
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
     * Holder shared by route and information rows.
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
     * Asks for confirmation, and only the positive button sends a request. The code picks it: 1
     * goods, 2 shop, 3 scenic spot, 4 route, 5 information. Any other code just closes the dialog.
     * The id is sent as text, except for articles, which take the int. position is the index from
     * the row's last bind, and the chosen request reads allList at that index once more.
     */
    private void showDialog(final int id, final int type, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("操作");
        builder.setMessage("是否取消收藏");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (type) {
                    case 1://取消收藏商品
                        getGoodsCancelFavorite(id + "", position);
                        break;
                    case 2:
                        cancelCollcetionShop(id + "", position);
                        break;
                    case 3:
                        scenicCancelFavorite(id + "", position);
                        break;
                    case 4:
                        articleCollection(id, position,"3");
                        break;
                    case 5:
                        articleCollection(id, position,"4");
                        break;
                }

            }
        });
        builder.create().show();
    }

    /**
     * The row object is captured before the request, so the answer removes it by identity. For
     * example, if rows 2 and 5 are cancelled, the first answer takes row 2 out, and indexOf then
     * finds the second row at 4 instead of 5.
     */
    private void getGoodsCancelFavorite(String goodsId, final int position) {
        String token = SpUtil.getInstance(activity).getSpString("UserId", "");
        final Object row = allList.get(position);
        Subscription mSubscription = activity.apiWrapper.getGoodsCancelFavorite(token, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response result) {
                        // The row is removed only when both success flags are set. A failed answer
                        // leaves the list unchanged.
                        if (result.success && result.isSuccess()) {
                            toUpdateUi(allList.indexOf(row), "updateCollectionGoods");
                        }
                    }
                }));
        activity.mCompositeSubscription.add(mSubscription);
    }

    /**
     * requestType	通知类型	 updateCollectionGoods 更新收藏商品
     * updateCollectionShop 更新收藏店铺
     * updateCollectionAttractions 更新收藏景区
     * updateCollectionRoute 更新收藏路线
     * updateCollectionInformation 更新收藏资讯
     *
     * @param position
     */
    private void toUpdateUi(int position, String requestType) {
        // notifyDataSetChanged rebinds every remaining row so their listeners capture new
        // positions. It also covers removing the last item, when the count stays 1 as the empty
        // row appears. position must still be within allList: the callers pass where the row is
        // when its answer comes, since an earlier answer may have moved it.
        allList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        // Only with type 1 is the removal announced, and requestType is carried as the event's
        // origin class.
        if (type == 1) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setOriginClass(requestType);
            EventBus.getDefault().post(messageEvent);
        }

    }

    /**
     * Same capture-then-remove scheme as the goods request, using the shop cancel call and the
     * updateCollectionShop tag.
     */
    private void cancelCollcetionShop(String shopId, final int position) {
        String token = SpUtil.getInstance(activity).getSpString("UserId", "");
        final Object row = allList.get(position);
        Subscription mSubscription = activity.apiWrapper.getCancelCollectionShop(token, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response result) {
                        if (result.success && result.isSuccess()) {
                            toUpdateUi(allList.indexOf(row), "updateCollectionShop");
                        }
                    }
                }));
        activity.mCompositeSubscription.add(mSubscription);
    }

    private void scenicCancelFavorite(String id, final int position) {
        String token = SpUtil.getInstance(activity).getSpString("UserId", "");
        // Captured now, so the answer can find the row by identity even after other removals.
        final Object row = allList.get(position);
        // The id comes before the token here, unlike the other calls. The row is removed only when
        // both success flags are set.
        Subscription mSubscription = activity.apiWrapper.scenicCancelFavorite( id, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response result) {
                        if (result.success && result.isSuccess()) {
                            toUpdateUi(allList.indexOf(row), "updateCollectionAttractions");
                        }
                    }
                }));
        activity.mCompositeSubscription.add(mSubscription);
    }

    /**
     * 取消收藏路线（"3"）或资讯（"4"）
     */
    private void articleCollection(int id, final int position,final String type) {
        // type is the request's kind code. It is passed unchanged to the call, and in the answer
        // it also chooses the update tag.
        String token = SpUtil.getInstance(activity).getSpString("UserId", "");
        final Object row = allList.get(position);
        Subscription mSubscription = activity.apiWrapper.articleCollection(token, id,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response result) {
                        // The row is removed only when both success flags are set. Any type other
                        // than "3" is reported as an information update.
                        if (!(result.success && result.isSuccess())) {
                            return;
                        }
                        // Compared as text, so a kind of "3" reports a route, and anything else,
                        // such as "4", reports information.
                        if(type.equals("3")){
                            toUpdateUi(allList.indexOf(row), "updateCollectionRoute");
                        }else {
                            toUpdateUi(allList.indexOf(row), "updateCollectionInformation");
                        }

                    }
                }));
        activity.mCompositeSubscription.add(mSubscription);
    }

}
