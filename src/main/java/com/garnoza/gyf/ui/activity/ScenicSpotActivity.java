/*
 * Loads one spot by the "id" extra and fills every view in a single success callback. It then
 * shows the collect button, whose state lives in collected. A tap hands the opposite request to
 * CollectUtil.toggle. The result comes back through showCollection, the only writer of collected
 * and of the button text.
 */
package com.garnoza.gyf.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.SelScenicList;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;
import com.garnoza.gyf.ui.adapter.ShopDetailsLabelAdapter;
import com.garnoza.gyf.utils.CollectUtil;
import com.garnoza.gyf.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * A scenic spot: its picture, name, score, ticket, labels, opening hours, address and
 * introduction. Extras: "id", the spot's aiCode, beside "type" ("AI" or "searchAI"). The title
 * bar's "收藏" collects the spot or gives it up again.
 */
public class ScenicSpotActivity extends BaseActivity {
    ImageView imgTopBack;
    TextView tvTopTitle;
    TextView tvTopRight;
    ImageView scenicSpotBannerIv;
    TextView scenicSpotNameTv;
    ThreeLevelRatingBarView scenicSpotStar;
    TextView scenicSpotScoreTv;
    TextView scenicSpotPriceTv;
    RecyclerView scenicSpotLabelRv;
    TextView scenicSpotOpenTimeTv;
    TextView scenicSpotAddressTv;
    TextView scenicSpotIntroductionTv;

    /**
     * The stored "UserId", sent with the detail request and with both favourite requests.
     */
    private String clientId;
    /**
     * Null until the detail arrives; the click handler reads its id.
     */
    private SelScenicList.DataBean scenicSpot;
    /**
     * Whether the spot is collected now; it picks which request the next tap sends.
     */
    private boolean collected;
    private ShopDetailsLabelAdapter labelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("景点详情");
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        labelAdapter = new ShopDetailsLabelAdapter(mContext);
        // Labels scroll sideways in one row.
        scenicSpotLabelRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        scenicSpotLabelRv.setAdapter(labelAdapter);
        // The dialog stays up until the success callback dismisses it.
        showProgressDialog();
        mCompositeSubscription.add(apiWrapper.selScenicDetail(getIntent().getStringExtra("id"), clientId)
                .subscribe(newSubscriber(new Action1<SelScenicList.DataBean>() {
                    @Override
                    public void call(SelScenicList.DataBean data) {
                        dismissProgressDialog();
                        scenicSpot = data;
                        GlideUtils.setImage(scenicSpotBannerIv, scenicSpot.getBannerOne(), 0);
                        scenicSpotNameTv.setText(scenicSpot.getName());
                        // The score comes as text: "4.5" gives a rating of 4.5 and the label
                        // "4.5分".
                        scenicSpotStar.setRating(Float.valueOf(scenicSpot.getScore()));
                        scenicSpotScoreTv.setText(scenicSpot.getScore() + "分");
                        // A price that parses to 0, such as "0" or "0.00", shows 免费; "30" shows
                        // 门票¥30, keeping the raw text.
                        scenicSpotPriceTv.setText(Double.parseDouble(scenicSpot.getScenicPrice()) == 0 ? "免费" : "门票¥" + scenicSpot.getScenicPrice());
                        List<String> labels = new ArrayList<>();
                        // Flattens the tag objects to their names, in the order the server sent
                        // them.
                        for (SelScenicList.DataBean.TagNamesBean tag : scenicSpot.getTagNames()) {
                            labels.add(tag.getName());
                        }
                        labelAdapter.setAllList(labels);
                        scenicSpotOpenTimeTv.setText("开放时间：" + scenicSpot.getOpenTime());
                        scenicSpotAddressTv.setText(scenicSpot.getAddress());
                        scenicSpotIntroductionTv.setText(scenicSpot.getIntroduction());
                        // Takes the server's collection state before the button is shown.
                        showCollection(scenicSpot.isCollection());
                        // The collect button is made visible only here, after scenicSpot and
                        // collected are set.
                        tvTopRight.setVisibility(View.VISIBLE);
                    }
                })));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Turns the numeric id into text: 12 becomes "12".
                String id = scenicSpot.getId() + "";
                // Sends cancel when the spot is collected and favourite otherwise, with !collected
                // as the state asked for; the callback's value then goes to showCollection.
                CollectUtil.toggle(this, collected ? apiWrapper.scenicCancelFavorite(id, clientId) : apiWrapper.scenicFavorite(id, clientId),
                        !collected, "updateCollectionAttractions", new Action1<Boolean>() {
                            @Override
                            public void call(Boolean collection) {
                                showCollection(collection);
                            }
                        });
                break;
        }
    }

    private void showCollection(boolean collection) {
        // Kept in step with the button text, so the next tap sends the opposite request.
        collected = collection;
        tvTopRight.setText(collected ? "已收藏" : "收藏");
    }
}
