/*
 * Drives the coupon screen as a logged-in user. coupons() logs in, starts the screen with type 0
 * and waits until the adapter holds the first page of ten. The test then reads items through
 * shown() and laid-out rows through row(), switches tabs with tab() and scrolls to load more.
 * shown() reads the adapter's whole list, so it counts loaded items even before their rows are
 * laid out. row() waits for a bound holder before returning its view.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garnoza.gyf.beans.CouponsBean;
import com.garnoza.gyf.ui.activity.coupons.MyCouponsActivity;
import com.garnoza.gyf.ui.adapter.MyCouponAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/**
 * Every user holds the seed's coupons: twelve unused, in pages of ten, and two expired.
 */
public class CouponsTest extends AppTest {

    /** Logs in as a new user and opens the coupons as MineFragment does, once the first page shows. */
    private static MyCouponsActivity coupons(String phone) {
        loginByCode(phone);
        // Type 0 opens the first tab, which is why the wait below expects a first page of exactly
        // ten items.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCouponsActivity.class).putExtra("type", 0);
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class, intent).setup().get();
        await(() -> shown(coupons).size() == 10);
        return coupons;
    }

    private static List<CouponsBean.DataBean> shown(MyCouponsActivity coupons) {
        return ((MyCouponAdapter) ((RecyclerView) coupons.findViewById(R.id.my_coupons_recycle)).getAdapter()).getAllList();
    }

    /** Selects tab and waits for the server's answer. */
    private static void tab(MyCouponsActivity coupons, int tab) {
        ((TabLayout) ((ViewGroup) coupons.findViewById(R.id.coupons_tabLayout)).getChildAt(0)).getTabAt(tab).select();
        // The tab switch counts as answered once the latest dialog, the one its request shows, is
        // no longer showing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static View row(MyCouponsActivity coupons, int position) {
        RecyclerView rows = coupons.findViewById(R.id.my_coupons_recycle);
        // Rows that are not yet laid out have no holder, so this waits until position is bound
        // before reading its view.
        await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void loadsMoreAndShowsEachTabsCouponsFromItsFirstPage() {
        MyCouponsActivity coupons = coupons("13900000811");
        assertEquals("我的优惠券", text(coupons.getWindow().getDecorView(), R.id.tv_top_title));
        View first = row(coupons, 0);
        assertEquals("古镇美食满减券", text(first, R.id.coupon_name_tv));
        assertEquals("¥5", text(first, R.id.tv_coupon_money));
        assertEquals("满30可用", text(first, R.id.coupon_man));
        assertEquals("美食类可用", text(first, R.id.tv_coupon_type));
        assertEquals("2026-01-01 — 2099-12-31", text(first, R.id.tv_coupon_money_time));
        // Scrolling to the end asks for the next page: the 10 already shown plus the remaining 2
        // of the twelve make 12, and index 11 is the last one.
        scrollToEnd(coupons.findViewById(R.id.my_coupons_recycle));
        await(() -> shown(coupons).size() == 12);
        assertEquals("住宿满减券", shown(coupons).get(11).getName());

        // Tab 1 holds nothing for this user, so its list is empty. Tab 2 holds the two expired
        // coupons, the second with state 3.
        tab(coupons, 1);
        assertTrue(shown(coupons).isEmpty());
        tab(coupons, 2);
        assertEquals(2, shown(coupons).size());
        assertEquals("春节特惠券", text(row(coupons, 0), R.id.coupon_name_tv));
        assertEquals("3", shown(coupons).get(1).getCcState());
        // Going back to tab 0 reloads from the first page, so the two added by scrolling are gone
        // and only 10 remain.
        tab(coupons, 0);
        assertEquals(10, shown(coupons).size());
    }
}
