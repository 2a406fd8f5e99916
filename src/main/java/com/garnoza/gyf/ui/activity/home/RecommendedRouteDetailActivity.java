/*
 * Shows one recommended route or news article. The intent's "type" extra ("3" or "4") picks the
 * header title, share link, report type and collection event, and the serialized "detail" extra
 * supplies the page URL for the WebView, the cover, the author and the ids. After setup the
 * activity asks the server for like and collect state and counts, then flips GOOD and COLLECT and
 * moves the two counters locally as the user taps. Scrolling fades the toolbar in. Sharing goes
 * through the UMeng share utility, and when a share reports a result the activity requests share
 * points. Each network call runs on an io thread, delivers on the main thread and is added to
 * mCompositeSubscription.
 */
package com.garnoza.gyf.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.IsCollectBean;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.customview.TranslucentScrollView;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.activity.ReportActivity;
import com.garnoza.gyf.utils.CustomViewPopup;
import com.garnoza.gyf.utils.GlideUtils;
import com.garnoza.gyf.utils.UMShareUtil;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecommendedRouteDetailActivity extends BaseActivity implements TranslucentScrollView.OnScrollChangedListener {

    @BindView(R.id.img_top_bg) ImageView imgTopBg;
    @BindView(R.id.img_top_back) ImageView imgTopBack;
    @BindView(R.id.img_top_share) ImageView imgTopShare;
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.img_collect) ImageView imgCollect;
    @BindView(R.id.tv_collect_count) TextView tvCollectCount;
    @BindView(R.id.rel_collect) RelativeLayout relCollect;
    @BindView(R.id.img_good) ImageView imgGood;
    @BindView(R.id.tv_good_count) TextView tvGoodCount;
    @BindView(R.id.rel_good) RelativeLayout relGood;
    @BindView(R.id.rel_report) RelativeLayout relReport;
    @BindView(R.id.scrollview) TranslucentScrollView scrollview;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.headTitleTv) TextView headTitleTv;
    @BindView(R.id.tv_look_count) TextView tv_look_count;
    @BindView(R.id.iv_author_photo) ImageView ivAuthorPhoto;
    @BindView(R.id.tv_author_name) TextView tvAuthorName;

    /**
     * User id read from SpUtil under "UserId", or an empty string when none is stored; it is sent
     * with every server call and put into share links.
     */
    private String clientId;
    /**
     * Whether the current user has liked the article; set from the server reply, then flipped
     * after each like request delivers.
     */
    boolean GOOD;
    int goodCount;
    int collectCount;
    /**
     * Boxed, but starts as false, so the negation in articleCollection never unboxes null even
     * before the state query answers.
     */
    Boolean COLLECT = false;
    /**
     * Pixel sizes from dimens; their difference is the scroll distance over which the toolbar goes
     * from clear to opaque.
     */
    private float headerHeight;
    private float minHeaderHeight;
    String content;
    String url;
    String picUrl;
    String title;
    /**
     * "3" means a route and "4" means news; any other value gets no title and no share, and a
     * report intent without reportType.
     */
    private String type;
    private int articleId;
    /**
     * Set on the share click and read later by addIntegral: "23" for routes, "22" for news.
     */
    private String shareType;
    private String typeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_route_detail;
    }

    @Override
    public void initData() {
        // Registered first so every scroll reaches onScrollChanged; the transparent toolbar below
        // matches percent = 1 at scroll 0.
        scrollview.setOnScrollChangedListenner(this);
        toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        headerHeight = getResources().getDimension(R.dimen.dimen_900);
        minHeaderHeight = getResources().getDimension(R.dimen.dimen_150);
        StatusBarCompat.translucentStatusBar(mContext, true);
        // Read before the detail bean because the state query at the end of this method needs it.
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        type = getIntent().getStringExtra("type");
        if ("3".equals(type)) {
            headTitleTv.setText("推荐路线详情");
        } else if ("4".equals(type)) {
            headTitleTv.setText("资讯详情");
        }
        // Without a "detail" extra nothing loads and no state query is made, so the icons keep
        // their layout defaults and the counters stay 0.
        RecommendLineList.DataBean dataBean = (RecommendLineList.DataBean) getIntent().getSerializableExtra("detail");
        if (dataBean != null) {
            url = dataBean.getContentUrl();
            picUrl = dataBean.getCoverImage();
            title = dataBean.getTitle();
            content = dataBean.getDescription();
            articleId = dataBean.getId();
            typeId = dataBean.getTypeId() + "";

            initWebView(url);
            Glide.with(mContext).load(picUrl).error(R.drawable.default_icon).into(imgTopBg);
            // Author name and photo stay in their layout visibility unless the bean has a
            // non-empty value for each.
            if (!GlideUtils.stringIsNull(dataBean.getAuthor())) {
                tvAuthorName.setText(dataBean.getAuthor());
                tvAuthorName.setVisibility(View.VISIBLE);
            }
            if (!GlideUtils.stringIsNull(dataBean.getAuthorImg())) {
                Glide.with(mContext).load(dataBean.getAuthorImg()).error(R.drawable.default_icon).into(ivAuthorPhoto);
                ivAuthorPhoto.setVisibility(View.VISIBLE);
            }
            // The type string doubles as the object type the server keys like and collect state
            // on.
            isFabulousAndCollect(articleId, clientId, type);
        }
    }

    @Override
    public boolean haveEventBus() {
        // The code shown only posts to EventBus and has no subscriber method, so it returns false.
        return false;
    }

    /**
     * 查询点赞、收藏状态及数目
     */
    private void isFabulousAndCollect(int objectId, String userId, String objectType) {
        Subscription subscription = apiWrapper.isFabulousAndCollect(objectId, userId, objectType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<IsCollectBean.DataBean>() {
                    @Override
                    public void call(IsCollectBean.DataBean dataBean) {
                        // A reply fully replaces both flags and both counters. A null data bean
                        // leaves them as they were.
                        if (dataBean != null) {
                            if (dataBean.isCollection()) {
                                COLLECT = true;
                                imgCollect.setImageResource(R.mipmap.star_select);
                            } else {
                                COLLECT = false;
                                imgCollect.setImageResource(R.mipmap.star_normal);
                            }
                            if (dataBean.isFabulous()) {
                                GOOD = true;
                                imgGood.setImageResource(R.mipmap.heart_active);
                            } else {
                                GOOD = false;
                                imgGood.setImageResource(R.mipmap.heart_default);
                            }
                            goodCount = dataBean.getFabulous_num();
                            collectCount = dataBean.getCollection_num();
                            tvCollectCount.setText(collectCount + "");
                            tvGoodCount.setText(goodCount + "");
                            tv_look_count.setText(dataBean.getLook_num() + "人看过");
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }


    private void initWebView(String url) {
        WebSettings webSetting = webView.getSettings();
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(url);
        webSetting.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the guard; it lets http resources
            // load inside an https page.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(false); //不支持缩放
        webSetting.setBuiltInZoomControls(false);// 隐藏缩放按钮
        webSetting.setUseWideViewPort(false);
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setAppCacheEnabled(true);//设置缓存
        webSetting.setDomStorageEnabled(true);
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        float translationY = scrollView.getScrollY();// 滚动距离
        // Example: if headerHeight - minHeaderHeight is 750 px, scrollY 0 gives percent 1 and
        // alpha 0, scrollY 375 gives 0.5 and alpha 127, and any scrollY of 750 or more clamps to 0
        // and alpha 255.
        float percent = Math.max((headerHeight - minHeaderHeight - translationY) / (headerHeight - minHeaderHeight), 0);
        // The title text fades from clear to black with the same alpha as the white toolbar
        // background.
        headTitleTv.setTextColor(Color.argb((int) ((1 - percent) * 255), 000, 000, 000));
        toolbar.setBackgroundColor(Color.argb((int) ((1 - percent) * 255), 255, 255, 255));
    }

    @OnClick({R.id.img_top_back, R.id.img_top_share, R.id.rel_collect, R.id.rel_good, R.id.rel_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.img_top_share:
                if (type.equals("3")) {
                    // The link carries typeId, the article id and the user id. shareType is stored
                    // before doShare because addIntegral, run later from the share callback, reads
                    // it.
                    String shareContentUrl = "https://www.app.example/share/luxianshare.html?phoneType=2" +
                            "&typeId=" + typeId + "&Id=" + articleId + "&clientId=" + clientId;
                    shareType = "23";
                    doShare(shareContentUrl, title, content, picUrl);
                } else if (type.equals("4")) {
                    String shareContentUrl = "https://www.app.example/share/zixunshare.html?phoneType=2" +
                            "&typeId=" + typeId + "&Id=" + articleId + "&clientId=" + clientId;
                    shareType = "22";
                    doShare(shareContentUrl, title, content, picUrl);
                }
                break;
            case R.id.rel_collect:
                articleCollection();
                break;
            case R.id.rel_good:
                articleFabulous(articleId, clientId);
                break;
            case R.id.rel_report:
                // Report type "4" is used for routes and "5" for news; the id is passed as a
                // string.
                Intent intent = new Intent(this, ReportActivity.class);
                if (type.equals("3")) {
                    intent.putExtra("reportType", "4");
                } else if (type.equals("4")) {
                    intent.putExtra("reportType", "5");
                }
                intent.putExtra("objectId", articleId + "");
                startActivity(intent);
                break;
        }
    }

    /**
     * 推荐路线文章点赞 推荐路线文章取消点赞
     */
    private void articleFabulous(int object_id, String user_id) {
        // Like and unlike use the same endpoint with no direction argument; the current GOOD value
        // decides locally which one happened.
        Subscription subscription = apiWrapper.articleFabulous(user_id, object_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // The response body isn't read. Each delivered reply flips GOOD and moves
                        // goodCount by one, so 5 unliked becomes 6 liked, and a second tap brings
                        // it back to 5.
                        GOOD = !GOOD;
                        if (GOOD) {
                            imgGood.setImageResource(R.mipmap.heart_active);
                            goodCount += 1;
                            Toast.makeText(RecommendedRouteDetailActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                        } else {
                            imgGood.setImageResource(R.mipmap.heart_default);
                            goodCount -= 1;
                            Toast.makeText(RecommendedRouteDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                        }
                        tvGoodCount.setText(goodCount + "");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    private void articleCollection() {
        // Same toggle pattern as articleFabulous: one endpoint, with the type sent so the server
        // knows the object kind.
        Subscription subscription = apiWrapper.articleCollection(clientId, articleId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        COLLECT = !COLLECT;
                        if (COLLECT) {
                            imgCollect.setImageResource(R.mipmap.star_select);
                            collectCount += 1;
                            Toast.makeText(RecommendedRouteDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            imgCollect.setImageResource(R.mipmap.star_normal);
                            collectCount -= 1;
                            Toast.makeText(RecommendedRouteDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                            // Posted only when an item is removed from the collection, so EventBus
                            // subscribers keyed on the origin class for routes or news can react
                            // to it.
                            MessageEvent message = new MessageEvent();
                            if (type.equals("3")) {
                                message.setOriginClass("updateCollectionRoute");
                            } else {
                                message.setOriginClass("updateCollectionInformation");
                            }
                            EventBus.getDefault().post(message);
                        }
                        tvCollectCount.setText(collectCount + "");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }


    private void doShare(String url, String title, String content, String icon) {
        UMShareUtil shareUtil = new UMShareUtil(mContext);
        // onResult leads to addIntegral; onError shows the throwable's message and onCancel a
        // cancel toast. onStart does nothing.
        shareUtil.shareWebPage(title, content, url, icon, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                addIntegral();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                String message = throwable.getMessage();
                ToastUtil.showShortToast(mContext, message);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.showShortToast(mContext, "取消分享");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI so the share library can finish flows that
        // come back through onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 添加积分
     */
    public void addIntegral() {
        // Uses the shareType set when the share was started, so points are requested for the right
        // kind of article.
        Subscription subscription = apiWrapper.getAddIntegral(clientId, shareType, articleId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // A non-empty server message is shown as is. A null or empty one counts as
                        // success: a toast appears and a popup opens below the share icon.
                        if (response.getMessage() != null && !response.getMessage().equals("")) {
                            ToastUtil.showShortToast(RecommendedRouteDetailActivity.this, response.getMessage());
                        } else {
                            ToastUtil.showShortToast(RecommendedRouteDetailActivity.this, "分享成功");
                            CustomViewPopup popup = new CustomViewPopup(RecommendedRouteDetailActivity.this);
                            popup.showAsDropDown(imgTopShare, 0, 0);
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Replaces the page with errorHtml when the page itself fails to load; a failed picture or
     * script of it leaves the page. The platform calls this overload only on API 23 and later.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            //加载出错时触发
            if (request.isForMainFrame()) {
                // The charset is given in the MIME type so the Chinese error text decodes
                // correctly.
                view.loadData(errorHtml, "text/html; charset=UTF-8", "UTF-8");
            }
        }


    }

    /**
     * Initialized when the activity is built, before any WebView callback can read it.
     */
    private String errorHtml = "<html><body><h1 style='margin-top:100px;'>网络连接失败</h1></body></html>";


}
