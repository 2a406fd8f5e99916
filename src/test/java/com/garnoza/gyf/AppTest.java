/*
 * Base of the Robolectric tests. It starts one StubServer per test class and points the app at it
 * through a system property, and after each test it idles the main looper and drops EventBus's
 * default bus. Its helpers click, type, wait and open screens as a user would. Answers come back
 * on another thread and are posted to the main looper, so await idles that looper until a
 * condition holds. Higher helpers build on each other: loginByCode, then mainScreen, addToCart,
 * cart and buyNow bring the real screens to states that other tests start from.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.activity.MainActivity;
import com.garnoza.gyf.ui.activity.address.AppendAddressActivity;
import com.garnoza.gyf.ui.activity.login.LoginActivity;
import com.garnoza.gyf.ui.activity.login.LoginSuccessActivity;
import com.garnoza.gyf.ui.activity.orderPay.ConfirmOrderActivity;
import com.garnoza.gyf.ui.activity.shop.CarActivity;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * Base of the tests: each test class gets its own stand-in server, which the app's API setting
 * points at before any test's application starts. Helpers drive the real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so the class-level start and stop methods and the static helpers all share the
     * running class's one server.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        // Set in @BeforeClass so the property is in place before any test of the class creates its
        // application.
        System.setProperty("gyf.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** ButterKnife re-enables clicks from the main looper; a test that ends on a click leaves them off. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screens a test leaves open stay subscribed to EventBus's one bus, and would answer the
     * next tests' events from a stopped server: each test gets a new bus.
     */
    @After
    public void newEventBus() throws Exception {
        // defaultInstance is the private static field that EventBus.getDefault fills; once it is
        // null, the next getDefault builds a new bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until condition holds (answers come from the server's thread). */
    protected static void await(BooleanSupplier condition) {
        // Ten seconds from now; once that passes the assertion fails the test instead of looping
        // forever.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each pass runs the tasks posted to the main looper, such as response callbacks, then
            // yields so the server's thread can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling right after the click runs whatever it posted to the main looper, so callers can
        // check its effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of view's child id, or null for a view without one (such as an empty list's row). */
    protected static String text(View view, int id) {
        TextView child = view.findViewById(id);
        return child == null ? null : child.getText().toString();
    }

    /** The row at position of list, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        // A RecyclerView binds only rows near what it shows, so scrolling comes first to make the
        // holder at position exist.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls list to its end as a finger would, which loads more. */
    protected static void scrollToEnd(RecyclerView list) {
        // 100000 pixels is more than any list here scrolls, so one call reaches the end.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls list down from its top as a finger would, which refreshes. */
    protected static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes list sits directly inside the refresh layout, which is the view that receives
        // the drag.
        View refresh = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        // Each pair is an action and a y offset from 100: down at 100, a move to 150 to start the
        // drag, a move to 700 that pulls 600 pixels, then up there, which lets go.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], 100, 100 + event[1], 0));
        }
    }

    /** Waits until list has count rows, the first of them showing first in its view nameId. */
    protected static void awaitRows(RecyclerView list, int count, int nameId, String first) {
        // The count alone would also pass on old rows of the same number; the first row's text
        // proves the new content is bound.
        await(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(0) != null
                && first.equals(text(list.findViewHolderForAdapterPosition(0).itemView, nameId)));
    }

    /** Taps the view id of the row at position of list. */
    protected static void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that from has started, once it has, with the intent it was started with. */
    protected static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // peek leaves the intent queued; getNextStartedActivity then takes it off, so each started
        // screen is used once.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent the app sent, so it receives the same extras as
        // in the app.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Opens the screen cls with extras given as name and value pairs, as its callers send them. */
    protected static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras go in name and value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // on the last name; every value is sent as a String.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Adds goods goodsId to the cart times times on its screen (each spec kind's first option), and returns the screen. */
    protected static GoodsDetailsActivity addToCart(String goodsId, int times) {
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, "id", goodsId);
        // An empty goods name means the details have not arrived yet.
        await(() -> !text(goods, R.id.goods_name_tv).isEmpty());
        for (int i = 0; i < times; i++) {
            // Reset so each pass waits for its own success toast and not the earlier one with the
            // same text.
            ShadowToast.reset();
            click(goods, R.id.add_car);
            awaitToast("加入购物车成功");
        }
        return goods;
    }

    /** Opens the cart from the goods screen's cart icon. */
    protected static ActivityController<CarActivity> cart(GoodsDetailsActivity goods) {
        click(goods, R.id.carll);
        return next(goods, CarActivity.class);
    }

    /**
     * Waits until the server's cart holds count goods in all: the cart's changes of a quantity or
     * a deletion, and the lists' additions, answer with nothing that a screen shows.
     */
    protected static void awaitServerCart(int count) {
        // The id stored under UserId at login is what is sent as clientId.
        String clientId = SpUtil.getInstance(RuntimeEnvironment.getApplication()).getSpString("UserId", "");
        await(() -> {
            try {
                // Asks the server directly, outside the app: setDoOutput makes the request a POST
                // with a form body, and the count is read from the data field of the JSON answer.
                HttpURLConnection ask = (HttpURLConnection) new URL(server.url() + "car/selGoodsCatCount").openConnection();
                ask.setDoOutput(true);
                ask.getOutputStream().write(("clientId=" + clientId).getBytes(StandardCharsets.UTF_8));
                try (Reader answer = new InputStreamReader(ask.getInputStream(), StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(answer, JsonObject.class).get("data").getAsInt() == count;
                }
            } catch (IOException e) {
                // An I/O failure ends the wait with an exception instead of counting as not yet.
                throw new UncheckedIOException(e);
            }
        });
    }

    /** Hands the result that child (opened with next) finished with to parent, which started it for a result. */
    protected static void answer(Activity parent, ActivityController<? extends Activity> child) {
        // Robolectric does not deliver a result by itself; receiveResult finds the parent's
        // request code by the intent the child was started with and passes on the child's code and
        // data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child.get()).getResultCode(), shadowOf(child.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the agreement on a new LoginActivity. */
    protected static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_xieyi);
        return login;
    }

    /** Sends a code to phone from screen and returns the code the server sent, once the screen has its answer. */
    protected static String sendCode(Activity screen, int button, String phone) {
        // Reset first so an earlier toast with the same text cannot end the wait.
        ShadowToast.reset();
        click(screen, button);
        awaitToast("验证码发送成功");
        // smsCode reads back the code the server issued for phone.
        return server.smsCode(phone);
    }

    /** Logs in by phone and SMS code, as a new user for a new phone. */
    protected static LoginSuccessActivity loginByCode(String phone) {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_code, sendCode(login, R.id.tv_send_code, phone));
        click(login, R.id.btn_login);
        return next(login, LoginSuccessActivity.class).get();
    }

    /** The main screen after a login by phone, the device being at 119.9010, 30.3020. */
    protected static MainActivity mainScreen(String phone) {
        // The permission and a GPS fix are set before login, so the main screen already has a
        // location when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.3020);
        location.setLongitude(119.9010);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        LoginSuccessActivity success = loginByCode(phone);
        // verification_code on the success screen leads on to MainActivity.
        click(success, R.id.verification_code);
        return next(success, MainActivity.class).get();
    }

    /** The view of main's page index. */
    protected static View page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.main_viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Saves an address for name on its own screen (a user's first is the default). */
    protected static void address(String name) {
        AppendAddressActivity append = open(AppendAddressActivity.class);
        type(append, R.id.et_recipients, name);
        type(append, R.id.et_phone, "13900000800");
        type(append, R.id.et_area, "浙江省杭州市");
        type(append, R.id.et_address, "西栅大街12号");
        click(append, R.id.tv_top_right);
        // The screen finishes only once the server has answered the save.
        await(append::isFinishing);
    }

    /** Buys one of goods goodsId now, to the default address by express, and answers the new order's number. */
    protected static String buyNow(String goodsId) {
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, "id", goodsId);
        await(() -> !text(goods, R.id.goods_name_tv).isEmpty());
        click(goods, R.id.to_buy);
        ConfirmOrderActivity confirm = next(goods, ConfirmOrderActivity.class).get();
        // The recipient's name appearing means the default address has loaded, which the order is
        // sent to.
        await(() -> !text(confirm, R.id.confirm_order_name_tv).isEmpty());
        click(confirm, R.id.confirm_order_submit_tv);
        // The confirm screen finishing marks the order as made on the server.
        await(confirm::isFinishing);
        return lastOrder();
    }

    /** The number of the order made last. */
    protected static String lastOrder() {
        // The last element of the server's order list is taken as the newest; an empty list
        // throws.
        JsonArray orders = new Gson().fromJson(server.orders(), JsonArray.class);
        return orders.get(orders.size() - 1).getAsJsonObject().get("orderNum").getAsString();
    }
}
