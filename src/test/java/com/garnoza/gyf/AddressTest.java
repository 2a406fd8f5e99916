/*
 * Drives the address screens through real clicks against the test server. Each test logs in a
 * phone number of its own, so it starts as a new user, and then adds, edits, sets as default,
 * deletes or picks addresses. answered waits out a request's loading dialog, and row polls until a
 * list shows the expected recipient, so no step acts on an unloaded list.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnoza.gyf.ui.activity.address.AddressManagementActivity;
import com.garnoza.gyf.ui.activity.address.AppendAddressActivity;
import com.garnoza.gyf.ui.activity.address.ChooseAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Addresses are added and edited on their own screen, opened from the list, which asks the server
 * again whenever it starts.
 */
public class AddressTest extends AppTest {

    /** Logs in as a new user and opens the address list as MineFragment does, once it has its first answer. */
    private static ActivityController<AddressManagementActivity> addresses(String phone) {
        loginByCode(phone);
        // setup runs create, start and resume, so the list sends its first request here; answered
        // then waits for it.
        ActivityController<AddressManagementActivity> list = Robolectric.buildActivity(AddressManagementActivity.class).setup();
        answered();
        return list;
    }

    /** The screen that list's add button or a row's edit has started. */
    private static AppendAddressActivity opened(ActivityController<? extends Activity> list) {
        // Pausing and stopping list is what leaving it for another screen does; next then waits
        // for the started intent and builds AppendAddressActivity from it.
        list.pause().stop();
        return next(list.get(), AppendAddressActivity.class).get();
    }

    /** Fills append and saves, then is back on list once append has closed. */
    private static void save(ActivityController<? extends Activity> list, AppendAddressActivity append, String name, String detail) {
        type(append, R.id.et_recipients, name);
        // Every saved address gets this phone, which is why rows show 139****0800 whatever the
        // login phone is.
        type(append, R.id.et_phone, "13900000800");
        type(append, R.id.et_area, "浙江省杭州市");
        type(append, R.id.et_address, detail);
        click(append, R.id.tv_top_right);
        // The screen finishes only after the server answers the save, so this wait has to come
        // before list is brought back.
        await(append::isFinishing);
        // Taking list through restart runs its start again, which is when it reloads after the
        // change.
        list.restart().resume();
    }

    /** Adds an address from list. */
    private static void add(ActivityController<? extends Activity> list, String name, String detail) {
        click(list.get(), R.id.add_address_tv);
        save(list, opened(list), name, detail);
    }

    /** The row at position once it shows the recipient name. */
    private static View row(Activity list, int position, String name) {
        RecyclerView rows = list.findViewById(R.id.address_rv);
        // Both checks are needed: just after a reload the holder may exist but still show older
        // content, such as the name from before an edit.
        await(() -> rows.findViewHolderForAdapterPosition(position) != null
                && ("收货人:" + name).equals(text(rows.findViewHolderForAdapterPosition(position).itemView, R.id.tv_address_name)));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the latest dialog, the loading one of a request, has closed with its answer. */
    private static void answered() {
        // A request must already have shown its loading dialog, because the latest dialog is what
        // is watched.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addsAnAddressOnlyWithEveryField() {
        ActivityController<AddressManagementActivity> list = addresses("13900000801");
        click(list.get(), R.id.add_address_tv);
        AppendAddressActivity append = opened(list);
        assertEquals("新增收货地址", text(append, R.id.tv_top_title));
        // With every field empty the recipient check fails first, so its toast is the one
        // expected.
        click(append, R.id.tv_top_right);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(append, R.id.et_recipients, "周小镇");
        type(append, R.id.et_phone, "13900000801");
        type(append, R.id.et_area, "浙江省杭州市");
        // A detail of a single space counts as empty, so the detail check refuses it while the
        // other fields pass.
        type(append, R.id.et_address, " ");
        click(append, R.id.tv_top_right);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        save(list, append, "周小镇", "西栅大街12号");
        View row = row(list.get(), 0, "周小镇");
        assertEquals("139****0800", text(row, R.id.tv_address_phone));
        assertEquals("收货地址:浙江省杭州市西栅大街12号", text(row, R.id.tv_adderss));
        // The user's first address is shown as the default without being set as one.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_default).getVisibility());
    }

    @Test
    public void editsAnAddress() {
        ActivityController<AddressManagementActivity> list = addresses("13900000802");
        add(list, "周小镇", "西栅大街12号");
        row(list.get(), 0, "周小镇").findViewById(R.id.ll_address_editor).performClick();
        AppendAddressActivity edit = opened(list);
        assertEquals("编辑收货地址", text(edit, R.id.tv_top_title));
        assertEquals("西栅大街12号", text(edit, R.id.et_address));
        save(list, edit, "吴水乡", "东栅老街3号");
        View row = row(list.get(), 0, "吴水乡");
        assertEquals("收货地址:浙江省杭州市东栅老街3号", text(row, R.id.tv_adderss));
        // A single row proves the edit replaced the address instead of adding a second one.
        assertEquals(1, ((RecyclerView) list.get().findViewById(R.id.address_rv)).getAdapter().getItemCount());
    }

    @Test
    public void setsTheDefaultAndDeletes() {
        ActivityController<AddressManagementActivity> list = addresses("13900000803");
        add(list, "周小镇", "西栅大街12号");
        add(list, "吴水乡", "东栅老街3号");
        // After the second row is made the default it moves to the top: position 0 then holds 吴水乡
        // and the default mark leaves 周小镇.
        row(list.get(), 1, "吴水乡").findViewById(R.id.ll_default).performClick();
        View first = row(list.get(), 0, "吴水乡");
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, row(list.get(), 1, "周小镇").findViewById(R.id.tv_default).getVisibility());

        // Delete first asks for confirmation; only the positive button goes on to the request that
        // answered waits for.
        row(list.get(), 1, "周小镇").findViewById(R.id.ll_address_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answered();
        RecyclerView rows = list.get().findViewById(R.id.address_rv);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Restarting reloads the list from the server, so a count of 1 again shows the deletion
        // was stored there and not only taken out of the adapter.
        list.pause().stop().restart().resume();
        answered();
        assertEquals(1, rows.getAdapter().getItemCount());
        row(list.get(), 0, "吴水乡");
    }

    @Test
    public void choosesAnAddressForItsCaller() {
        loginByCode("13900000804");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAddressActivity.class).putExtra("addressType", 1);
        ActivityController<ChooseAddressActivity> choose = Robolectric.buildActivity(ChooseAddressActivity.class, intent).setup();
        answered();
        click(choose.get(), R.id.tv_top_right);
        // With no address yet the top-right button refuses with a toast; once there is one it
        // opens the address list instead.
        assertEquals("暂无地址，请先添加收货地址", ShadowToast.getTextOfLatestToast());
        // The chooser has the same add button and reloads on restart, so add works on it as on the
        // list.
        add(choose, "周小镇", "西栅大街12号");
        View row = row(choose.get(), 0, "周小镇");
        click(choose.get(), R.id.tv_top_right);
        assertEquals(AddressManagementActivity.class.getName(), shadowOf(choose.get()).getNextStartedActivity().getComponent().getClassName());

        // Tapping a row hands the address back to the caller and closes: result code 2, the fields
        // as string extras, and the id as text holding a positive number.
        row.performClick();
        assertTrue(choose.get().isFinishing());
        assertEquals(2, shadowOf(choose.get()).getResultCode());
        Intent result = shadowOf(choose.get()).getResultIntent();
        assertEquals("周小镇", result.getStringExtra("name"));
        assertEquals("13900000800", result.getStringExtra("phone"));
        assertEquals("浙江省杭州市西栅大街12号", result.getStringExtra("address"));
        assertTrue(Integer.parseInt(result.getStringExtra("id")) > 0);
    }
}
