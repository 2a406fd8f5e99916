/*
 * Tests the Mine screens, one per test. Each screen is built directly with Robolectric after
 * logging in, except help, which needs no login. rowText returns null while a row has no holder or
 * no such view, so awaiting rowText(...) != null serves as a wait for the list to fill. unread
 * reads a row's unread dot and needs that row already laid out. The messages test drives the
 * center through pause, stop, restart and resume, so returning from a message brings back its
 * updated read state. The help test follows the search history SpUtil keeps under search_recor.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.activity.mine.ComplaintActivity;
import com.garnoza.gyf.ui.activity.mine.IntegralRulesActivity;
import com.garnoza.gyf.ui.activity.mine.MessageCenterActivity;
import com.garnoza.gyf.ui.activity.mine.MessageDetailsActivity;
import com.garnoza.gyf.ui.activity.mine.MyIntegralActivity;
import com.garnoza.gyf.ui.activity.mine.RecommendedActivity;
import com.garnoza.gyf.ui.activity.mine.SettingActivity;
import com.garnoza.gyf.ui.activity.search.SearchProblemActivity;
import com.garnoza.gyf.ui.activity.setting.ProblemDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab's messages, points, referrals, complaints, settings and help, each screen opened as
 * the Mine tab opens it. The seed user (13800000001) has messages, points and two referrals.
 */
public class MessagesAndHelpTest extends AppTest {

    /** The text of view id in the list's row at position, or null while that row is not laid out. */
    private static String rowText(RecyclerView list, int position, int id) {
        // Rows not yet bound, or scrolled out of view, have no holder. That case returns null
        // instead of throwing, so callers can poll on it.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        TextView view = row == null ? null : row.itemView.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * The unread dot is iv_read_type. This throws if the row has no holder, so callers first wait
     * with rowText.
     */
    private static boolean unread(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_read_type).getVisibility() == View.VISIBLE;
    }

    @Test
    public void opensDeletesAndReadsAllMessages() {
        loginByCode("13800000001");
        ActivityController<MessageCenterActivity> center = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        RecyclerView list = center.get().findViewById(R.id.message_recycleview);
        // Once row 2 is bound, the first three rows are taken as ready to read.
        await(() -> rowText(list, 2, R.id.tv_message_typestr) != null);
        assertEquals("订单消息", rowText(list, 0, R.id.tv_message_typestr));
        assertTrue(unread(list, 0) && unread(list, 1) && !unread(list, 2));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not pause or stop an activity when it starts another, so the center is
        // paused and stopped by hand. The started intent is then taken from it and built.
        center.pause().stop();
        MessageDetailsActivity details = next(center.get(), MessageDetailsActivity.class).get();
        await(() -> text(details, R.id.tv_message_content).equals("您的订单已发货，请注意查收。"));
        // Restarting and resuming the center refreshes its list, after which row 0's unread dot is
        // gone.
        center.restart().resume();
        await(() -> !unread(list, 0));

        // A long click on row 2 asks for confirmation. The positive button deletes the message,
        // leaving two of the three.
        list.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("删除成功");
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 stays unread until the top-right action marks everything as read.
        assertTrue(unread(list, 1));
        click(center.get(), R.id.tv_top_right);
        awaitToast("设置已读成功！");
        await(() -> !unread(list, 1));
        assertEquals("活动通知", rowText(list, 1, R.id.tv_message_typestr));
    }

    @Test
    public void showsPointsTotalAndChangesAndOpensTheRules() {
        loginByCode("13800000001");
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        // The total must read 17. The list below has at least three rows: a deduction of 8 first
        // and a gain of 20 third.
        await(() -> text(points, R.id.tv_my_integral).equals("17"));
        RecyclerView list = points.findViewById(R.id.integral_rv);
        await(() -> rowText(list, 2, R.id.integral_tv) != null);
        assertEquals("积分抵扣", rowText(list, 0, R.id.integral_title_tv));
        assertEquals("积分-8", rowText(list, 0, R.id.integral_tv));
        assertEquals("积分+20", rowText(list, 2, R.id.integral_tv));
        click(points, R.id.integral_rules_ll);
        next(points, IntegralRulesActivity.class);
    }

    @Test
    public void showsReferredClients() {
        loginByCode("13800000001");
        RecommendedActivity referrals = Robolectric.buildActivity(RecommendedActivity.class).setup().get();
        RecyclerView list = referrals.findViewById(R.id.recommended_rv);
        await(() -> rowText(list, 2, R.id.recommended_name_tv) != null);
        // Row 0 carries column titles, so the two referrals sit at rows 1 and 2, which makes three
        // items.
        assertEquals("昵称", rowText(list, 0, R.id.recommended_name_tv));
        assertEquals("51", rowText(list, 1, R.id.recommended_id_tv));
        assertEquals("镇民小雨", rowText(list, 2, R.id.recommended_name_tv));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void filesAComplaintWithText() {
        loginByCode("13900000501");
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        Spinner types = complaint.findViewById(R.id.sp_complaint_type);
        // The spinner's types come from the server, so all four must be there before one is
        // selected.
        await(() -> types.getCount() == 4);
        // Spinner position 2 must reach the server as complaintTypeId 3, as the final check shows.
        types.setSelection(2);
        // Text of only spaces is refused like empty text. The toast is read at once, with no wait.
        type(complaint, R.id.et_complaint_content, "  ");
        click(complaint, R.id.tv_commit_data);
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        type(complaint, R.id.et_complaint_content, "快递三天未送到");
        click(complaint, R.id.tv_commit_data);
        awaitToast("提交成功");
        // A successful submit also closes the screen.
        assertTrue(complaint.isFinishing());
        String userId = SpUtil.getInstance(complaint).getSpString("UserId", "");
        // The complaint is found as a substring of the recorded JSON, so the user id must appear
        // as a bare number and the fields in exactly this order.
        assertTrue(server.complaints().contains("{\"clientId\":" + userId + ",\"complaintTypeId\":3,\"content\":\"快递三天未送到\""));
    }

    @Test
    public void searchesHelpFromSettingsWithHistoryAndOpensAnAnswer() {
        // Help needs no login, so the settings screen is built directly.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_problem);
        SearchProblemActivity search = next(setting, SearchProblemActivity.class).get();
        click(search, R.id.problem_cancel_tv);
        assertEquals("请输入要搜索的问题", ShadowToast.getTextOfLatestToast());

        RecyclerView problems = search.findViewById(R.id.search_problem_recycleview);
        RecyclerView history = search.findViewById(R.id.search_recor_rv);
        type(search, R.id.search_problem_et, "手机号");
        click(search, R.id.problem_cancel_tv);
        // A narrow term finds the one matching question as row 0; the broader term below must fill
        // at least three rows.
        await(() -> "如何修改绑定的手机号？".equals(rowText(problems, 0, R.id.tv_problem_title)));
        type(search, R.id.search_problem_et, "如何");
        click(search, R.id.problem_cancel_tv);
        await(() -> rowText(problems, 2, R.id.tv_problem_title) != null);

        // Clearing the field brings the history back, newest first; a chip searches again.
        click(search, R.id.iv_et_delete);
        // History lists the newest term first, so the later term sits at row 0 and the earlier one
        // at row 1.
        await(() -> "手机号".equals(rowText(history, 1, R.id.search_recor_tv)));
        assertEquals("如何", rowText(history, 0, R.id.search_recor_tv));
        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> problems.getAdapter().getItemCount() == 1 && rowText(problems, 0, R.id.tv_problem_title) != null);
        // The history is stored as comma-joined terms with a trailing comma. Searching again from
        // the chip moved its term to the front, ahead of the later one.
        assertEquals("手机号,如何,", SpUtil.getInstance(search).getSpString("search_recor", ""));

        problems.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProblemDetailActivity detail = next(search, ProblemDetailActivity.class).get();
        assertEquals("如何修改绑定的手机号？", text(detail, R.id.tv_problem_title));
        // The answer screen shows the title at once but fills in the content later, hence the
        // wait.
        await(() -> text(detail, R.id.tv_problem_content).startsWith("在“个人信息”中点手机号"));

        // Delete-all asks for confirmation. After confirming and idling, both the history list and
        // the stored string are empty.
        click(search, R.id.ll_search_deleta);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals("", SpUtil.getInstance(search).getSpString("search_recor", ""));
    }
}
