/*
 * Tests the route details screen and the report screen against the test server. The first test
 * opens a route from a Gson-built bean carried in the Intent and checks the web view's error
 * handling through its WebViewClient. It then likes, collects and shares the route, opening it
 * again to see the server's counts and points. The second test picks report types and pictures,
 * checks the length limit, and sends a report that is refused before login and accepted after it.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.activity.ReportActivity;
import com.garnoza.gyf.ui.activity.home.RecommendedRouteDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

/**
 * A route's details, opened as the route lists open it (the route itself in the Intent), and the
 * report of an error in it.
 */
public class ArticleTest extends AppTest {

    private static RecommendedRouteDetailActivity route() {
        // Gson fills a DataBean as it would from a list answer, and the Intent carries it as
        // detail.
        RecommendLineList.DataBean route = new Gson().fromJson("{\"id\": 1, \"typeId\": 1, \"title\": \"古镇一日游\", "
                + "\"description\": \"从古戏台到石桥，半天走遍老街。\", \"coverImage\": \"\", \"contentUrl\": \"\", \"author\": \"古园文旅\"}",
                RecommendLineList.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendedRouteDetailActivity.class);
        return Robolectric.buildActivity(RecommendedRouteDetailActivity.class, intent.putExtra("type", "3").putExtra("detail", route)).setup().get();
    }

    @Test
    public void likesCollectsAndSharesARouteForPointsOnceThenOpensItsReport() {
        loginByCode("13900000607");
        // The user id saved at login is what the server's points are looked up by.
        String userId = SpUtil.getInstance(RuntimeEnvironment.getApplication()).getSpString("UserId", "");
        RecommendedRouteDetailActivity route = route();
        // Waiting for the view count shows that the details request was answered; each opening
        // adds one, so 121 here and 122 on the second opening.
        await(() -> text(route, R.id.tv_look_count).equals("121人看过"));
        // A picture that fails leaves the page; the page failing shows the error page.
        WebView page = route.findViewById(R.id.webView);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // onReceivedError is called by hand: failed(false) makes it a picture's request, and the
        // page is left as it is.
        client.onReceivedError(page, failed(false), null);
        assertNull(shadowOf(page).getLastLoadData());
        // For the main frame, with an error object, the client loads its own error page as data.
        client.onReceivedError(page, failed(true), new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        assertTrue(shadowOf(page).getLastLoadData().data.contains("网络连接失败"));
        assertEquals("推荐路线详情", text(route, R.id.headTitleTv));
        assertEquals("古园文旅", text(route, R.id.tv_author_name));
        // Reset so the like's toast has to be shown anew.
        ShadowToast.reset();
        click(route, R.id.rel_good);
        awaitToast("点赞成功");
        click(route, R.id.rel_collect);
        awaitToast("收藏成功");
        // A second screen for the same route reloads the counts from the server, so 1 like and 1
        // collection prove both were stored.
        RecommendedRouteDetailActivity again = route();
        await(() -> text(again, R.id.tv_look_count).equals("122人看过"));
        assertEquals("1", text(again, R.id.tv_good_count));
        assertEquals("1", text(again, R.id.tv_collect_count));

        // The first share earns 5 points; a second one earns none and says so, leaving the total
        // at 5.
        click(again, R.id.img_top_share);
        awaitToast("分享成功");
        assertEquals(5, server.points(userId));
        click(again, R.id.img_top_share);
        awaitToast("已分享过，不再获得积分");
        assertEquals(5, server.points(userId));

        click(again, R.id.rel_report);
        Intent report = next(again, ReportActivity.class).getIntent();
        assertEquals("4", report.getStringExtra("reportType"));
        assertEquals("1", report.getStringExtra("objectId"));
    }

    /** A request of the page (mainFrame) or of a picture in it. */
    private static WebResourceRequest failed(boolean mainFrame) {
        // The proxy answers isForMainFrame with mainFrame and every other call with one picture
        // Uri, which is all the client's checks ask of it.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? mainFrame : Uri.parse("http://localhost/a.png"));
    }

    /** Chooses choice index of the bottom popup that shows. */
    private static void choose(int index) {
        // The choices are found in the content of the latest PopupWindow the application showed.
        ViewGroup choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bottom_popup_items);
        choices.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsChosenTypesAndPicturesWithinThreeHundredCharactersAgainAfterARefusal() {
        // Opened as a caller would open it, before anyone has logged in.
        ReportActivity report = open(ReportActivity.class, "reportType", "5", "objectId", "3");
        RecyclerView types = report.findViewById(R.id.rv_report_type);
        // The types come from the server, so four rows mean they have loaded.
        await(() -> types.getAdapter().getItemCount() == 4);
        tap(types, 2, R.id.lay_item);
        ImageView chosen = row(types, 2).findViewById(R.id.img_choose);
        // A chosen row shows the selected mark, checked through the resource its drawable was
        // created from.
        assertEquals(R.mipmap.default_address_select, shadowOf(chosen.getDrawable()).getCreatedFromResId());
        // With row 0 added, the report later carries reportTypeIds 1,3 for these two rows, though
        // row 2 was tapped first.
        tap(types, 0, R.id.lay_item);

        RecyclerView pictures = report.findViewById(R.id.picture_rv);
        // The first cell of the pictures adds one, and tapping it first asks for permissions.
        row(pictures, 0).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(report).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Robolectric does not answer the request by itself, so the grant is made and the callback
        // is called by hand, with 0, PERMISSION_GRANTED, for each of the three permissions.
        report.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the permission screen, answered here
        // One picture from the first choice makes two cells; the second choice adds another for
        // three.
        choose(0);
        await(() -> pictures.getAdapter().getItemCount() == 2);
        row(pictures, 1).performClick();
        choose(1);
        await(() -> pictures.getAdapter().getItemCount() == 3);

        // A char array starts as zeros, and each is replaced, giving 301 characters, one past the
        // limit.
        type(report, R.id.ed_comment, new String(new char[301]).replace('\0', '错'));
        click(report, R.id.btn_report);
        assertEquals("纠错字数超过300字，请修改", ShadowToast.getTextOfLatestToast());
        type(report, R.id.ed_comment, "阁楼 开放时间已改为九点");
        // Refused (no one is logged in yet), then sent again with one picture fewer.
        click(report, R.id.btn_report);
        awaitToast("用户不存在");
        loginByCode("13900000608");
        // Deleting the picture in cell 1 leaves one, sent as imgOne, while imgTwo and imgThree
        // stay absent.
        tap(pictures, 1, R.id.iv_delete);
        click(report, R.id.btn_report);
        awaitToast("纠错成功");
        assertTrue(report.isFinishing());
        // The server keeps each report as its form fields; the last one is this report.
        List<Map<String, String>> reports = server.reports();
        Map<String, String> sent = reports.get(reports.size() - 1);
        assertEquals("阁楼 开放时间已改为九点", sent.get("content"));
        assertEquals("5", sent.get("reportType"));
        assertEquals("3", sent.get("objectId"));
        assertEquals("1,3", sent.get("reportTypeIds"));
        // The picture was uploaded first, and the report carries the address the server gave it
        // under files/.
        assertTrue(sent.get("imgOne").startsWith(server.url() + "files/"));
        assertNull(sent.get("imgTwo"));
        assertNull(sent.get("imgThree"));
    }
}
