/*
 * Drives the Mine tab of the main screen through Robolectric against the test server. It checks
 * the daily sign-in and the points it adds. It checks the order badges after two buys left unpaid,
 * the screen that each row and its icon start, and that a nickname saved two screens deep shows on
 * the tab. Each test starts from its own phone number, so points and orders on the server never
 * carry over from one test to another.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garnoza.gyf.ui.activity.MainActivity;
import com.garnoza.gyf.ui.activity.address.AddressManagementActivity;
import com.garnoza.gyf.ui.activity.coupons.MyCouponsActivity;
import com.garnoza.gyf.ui.activity.mine.ComplaintActivity;
import com.garnoza.gyf.ui.activity.mine.MessageCenterActivity;
import com.garnoza.gyf.ui.activity.mine.MyCollectionActivity;
import com.garnoza.gyf.ui.activity.mine.MyIntegralActivity;
import com.garnoza.gyf.ui.activity.mine.PersonInfoActivity;
import com.garnoza.gyf.ui.activity.mine.RecommendedActivity;
import com.garnoza.gyf.ui.activity.mine.SettingActivity;
import com.garnoza.gyf.ui.activity.myorder.MyOrderActivity;
import com.garnoza.gyf.ui.activity.personal.ModifyNickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab: the user, the day's sign-in, the orders' counts by state, and each row's screen.
 */
public class MineTest extends AppTest {

    /** The Mine tab of main, shown. */
    private static View mine(MainActivity main) {
        click(main, R.id.main_mine);
        // Page 4 is the tab's page; the tab button is clicked first so that page is the one shown.
        return page(main, 4);
    }

    @Test
    public void signsInOnceADayForPoints() {
        MainActivity main = mainScreen("13900001011");
        View mine = mine(main);
        // The id is read off the screen by stripping its label prefix, so the server's points are
        // checked for the same user.
        String id = text(mine, R.id.user_id).replace("镇民ID:", "");
        int points = server.points(id);
        // Clearing the toast record first keeps awaitToast from matching a toast left over from
        // login.
        ShadowToast.reset();
        click(main, R.id.ll_sign_in);
        awaitToast("签到成功");
        // A successful sign-in also pops up a window, which must already be showing once the toast
        // is there.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        await(() -> text(mine, R.id.sign_in).equals("已签到"));
        // One sign-in adds exactly 20 points: with 100 before, the server must hold 120.
        assertEquals(points + 20, server.points(id));

        // A second sign-in on the same day is refused with its own toast and leaves the points at
        // the first total.
        ShadowToast.reset();
        click(main, R.id.ll_sign_in);
        awaitToast("今日已签到");
        assertEquals(points + 20, server.points(id));
        // A freshly built main screen must read the signed-in state back, not keep it only in the
        // first activity's views.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> text(page(again, 4), R.id.sign_in).equals("已签到"));
    }

    @Test
    public void countsTheOrdersByStateAndOpensEachRowsScreen() {
        MainActivity main = mainScreen("13900001012");
        address("郑小镇");
        // Both buys stay unpaid, so the pending-pay badge reads 2 while the delivery and
        // after-sale badges, with no orders behind them, are hidden.
        buyNow("4");
        buyNow("7");
        View mine = mine(main);
        await(() -> text(mine, R.id.tv_mine_pending_pay).equals("2"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_mine_pending_pay).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_mine_pending_delivery).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_mine_after_sale).getVisibility());

        // each row, and the icon on it, with the screen they open
        Object[] rows = {R.id.mine_rl_coupon, R.id.mine_coupon, MyCouponsActivity.class, R.id.mine_rl_integral, R.id.mine_integral,
                MyIntegralActivity.class, R.id.mine_rl_collection, R.id.mine_collection, MyCollectionActivity.class, R.id.mine_rl_address,
                R.id.mine_address, AddressManagementActivity.class, R.id.mine_rl_massage, R.id.mine_massage, MessageCenterActivity.class,
                R.id.mine_rl_recommend, R.id.mine_recommend, RecommendedActivity.class, R.id.mine_rl_complaint, R.id.mine_complaint,
                ComplaintActivity.class, R.id.mine_rl_settting, R.id.mine_settting, SettingActivity.class, R.id.head_portrait,
                R.id.user_name, PersonInfoActivity.class};
        // Rows are read three entries at a time: i and i+1 are the row and its icon, and i+2 is
        // the activity both must start. The 27 entries make 9 rows and 18 clicks.
        for (int i = 0; i < rows.length; i += 3) {
            for (int j = i; j < i + 2; j++) {
                click(main, (Integer) rows[j]);
                // getNextStartedActivity takes the intent off the queue, so each click is checked
                // against its own start.
                assertEquals(((Class<?>) rows[i + 2]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // The order entries are listed in the order of the cardId they send.
        int[] entries = {R.id.mine_rl_myorder, R.id.mine_pending_pay, R.id.mine_pending_delivery, R.id.mine_pengding_received,
                R.id.mine_pengding_comment, R.id.mine_after_sale};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(MyOrderActivity.class.getName(), intent.getComponent().getClassName());
            // Each entry passes its position as a string, so the first sends "0" and the last
            // sends "5".
            assertEquals(i + "", intent.getStringExtra("cardId"));
        }
    }

    @Test
    public void showsANicknameChangedOnTheProfile() {
        MainActivity main = mainScreen("13900001013");
        View mine = mine(main);
        click(main, R.id.mine_personal_information);
        PersonInfoActivity profile = next(main, PersonInfoActivity.class).get();
        click(profile, R.id.rl_nick);
        ModifyNickActivity nick = next(profile, ModifyNickActivity.class).get();
        type(nick, R.id.et_nickname, "河埠头");
        click(nick, R.id.tv_top_right);
        // The Mine view captured before the change must update without being rebuilt.
        await(() -> text(mine, R.id.user_name).equals("河埠头"));
    }
}
