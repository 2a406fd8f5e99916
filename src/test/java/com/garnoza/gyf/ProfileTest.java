/*
 * Tests each profile edit from the personal-info screen. The test keeps the profile's
 * ActivityController, pauses and stops it while an edit screen is open, and restarts it once that
 * screen finishes, so every change is read back through a real return. Each test starts as a new
 * user logged in by code with its own phone number. The tests also cover a password change
 * followed by a password login, binding and unbinding a third-party account, judged by the user
 * its login lands on, and saving interest tags.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.activity.login.LoginActivity;
import com.garnoza.gyf.ui.activity.login.LoginSuccessActivity;
import com.garnoza.gyf.ui.activity.mine.PersonInfoActivity;
import com.garnoza.gyf.ui.activity.personal.ModifyHeadActivity;
import com.garnoza.gyf.ui.activity.personal.ModifyNickActivity;
import com.garnoza.gyf.ui.activity.personal.ModifyPasswordActivity;
import com.garnoza.gyf.ui.activity.personal.ModifyPhoneActivity;
import com.garnoza.gyf.ui.activity.personal.ModifySexActivity;
import com.garnoza.gyf.ui.activity.personal.ThirdAccountActivity;
import com.garnoza.gyf.ui.adapter.InterestLabelAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Each change is made on its screen, opened from the profile, and then shows on the profile, which
 * reads the server's profile (selClient) whenever it starts.
 */
public class ProfileTest extends AppTest {

    /** Logs in as a new user for phone and opens the profile. */
    private static ActivityController<PersonInfoActivity> profile(String phone) {
        LoginSuccessActivity success = loginByCode(phone);
        click(success, R.id.perfect_information);
        ActivityController<PersonInfoActivity> profile = next(success, PersonInfoActivity.class);
        // The profile counts as loaded once it shows the phone used to log in.
        await(() -> text(profile.get(), R.id.tv_phone).equals(phone));
        return profile;
    }

    /** Opens from the profile the screen that row starts. */
    private static <T extends BaseActivity> T open(ActivityController<PersonInfoActivity> profile, int row, Class<T> cls) {
        click(profile.get(), row);
        // The profile is paused and stopped as a covered activity would be, so back can take it
        // through the restart path.
        profile.pause().stop();
        return next(profile.get(), cls).get();
    }

    /** Back on the profile once screen has finished: it starts again and asks the server. */
    private static PersonInfoActivity back(ActivityController<PersonInfoActivity> profile, android.app.Activity screen) {
        await(screen::isFinishing);
        // Waiting for the edit screen to finish first keeps the order of a real return before
        // onRestart, onStart and onResume are replayed.
        return profile.restart().resume().get();
    }

    @Test
    public void changesNicknameWithinSevenCharacters() {
        ActivityController<PersonInfoActivity> profile = profile("13900000021");
        ModifyNickActivity nick = open(profile, R.id.rl_nick, ModifyNickActivity.class);
        // A new user's nickname is a fixed prefix plus the last four digits of the phone, 0021
        // here.
        assertEquals("镇民0021", text(nick, R.id.et_nickname));
        // Input made only of spaces counts as empty and is refused.
        type(nick, R.id.et_nickname, "  ");
        click(nick, R.id.tv_top_right);
        assertEquals("请输入用户昵称", ShadowToast.getTextOfLatestToast());
        // A nine-character name is refused, and the five-character one below is accepted.
        type(nick, R.id.et_nickname, "古镇漫游者小周呀呀");
        click(nick, R.id.tv_top_right);
        assertEquals("昵称输入在8个字符内", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.et_nickname, "古镇漫游者");
        click(nick, R.id.tv_top_right);
        PersonInfoActivity shown = back(profile, nick);
        await(() -> text(shown, R.id.tv_nick).equals("古镇漫游者"));
    }

    @Test
    public void changesAvatarToATakenPicture() {
        ActivityController<PersonInfoActivity> profile = profile("13900000022");
        ModifyHeadActivity head = open(profile, R.id.rl_head, ModifyHeadActivity.class);
        click(head, R.id.tv_top_right);
        assertEquals("请先选择头像", ShadowToast.getTextOfLatestToast());
        // The picker opens a list dialog, and its first item is chosen. idle then lets the result
        // arrive before the save.
        click(head, R.id.img_bg);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        click(head, R.id.tv_top_right);
        back(profile, head);
        // The check reads the cached user info, whose photo must point under the test server's
        // files path after the upload.
        await(() -> SpUtil.getInstance(head).getUserInfo().getPhoto().startsWith(server.url() + "files/"));
    }

    @Test
    public void changesSex() {
        ActivityController<PersonInfoActivity> profile = profile("13900000023");
        ModifySexActivity sex = open(profile, R.id.rl_sex, ModifySexActivity.class);
        // Choosing the woman row and saving makes the profile show the matching label.
        click(sex, R.id.ll_woman);
        click(sex, R.id.tv_top_right);
        PersonInfoActivity shown = back(profile, sex);
        await(() -> text(shown, R.id.tv_sex).equals("女"));
    }

    @Test
    public void changesPhoneOnlyWithTheCodeSentToIt() {
        ActivityController<PersonInfoActivity> profile = profile("13900000024");
        ModifyPhoneActivity phone = open(profile, R.id.rl_phone, ModifyPhoneActivity.class);
        type(phone, R.id.et_phone, "13900000034");
        click(phone, R.id.tv_commit_data);
        // A form with no code is refused locally, while a wrong code is refused by the server, so
        // that toast is awaited.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_code, "123456");
        click(phone, R.id.tv_commit_data);
        awaitToast("验证码错误");
        // sendCode uses the screen's send button for the new number, and the test types the code
        // it answers.
        type(phone, R.id.et_code, sendCode(phone, R.id.tv_send_code, "13900000034"));
        click(phone, R.id.tv_commit_data);
        PersonInfoActivity shown = back(profile, phone);
        await(() -> text(shown, R.id.tv_phone).equals("13900000034"));
    }

    @Test
    public void changesPasswordWithCodeThenLogsInWithIt() {
        ActivityController<PersonInfoActivity> profile = profile("13900000025");
        ModifyPasswordActivity password = open(profile, R.id.rl_password, ModifyPasswordActivity.class);
        type(password, R.id.editText, "13900000025");
        type(password, R.id.et_verification, sendCode(password, R.id.tv_send_verification_code, "13900000025"));
        type(password, R.id.et_password, "gu2024");
        type(password, R.id.et_confirm_password, "gu2025");
        click(password, R.id.tv_commit_data);
        // Mismatched passwords are refused before anything is sent.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_confirm_password, "gu2024");
        click(password, R.id.tv_commit_data);
        awaitToast("密码修改成功");
        assertTrue(password.isFinishing());

        // A login with the new password from a fresh login screen shows that the server stored it.
        LoginActivity login = loginScreen();
        click(login, R.id.login);
        type(login, R.id.et_phone, "13900000025");
        type(login, R.id.et_psw, "gu2024");
        click(login, R.id.btn_login);
        next(login, LoginSuccessActivity.class);
    }

    /** The user that a WeChat login logs in as. */
    private static String weChatUser() {
        LoginActivity login = loginScreen();
        click(login, R.id.img_wx_login);
        next(login, LoginSuccessActivity.class);
        // The logged-in user's id is read back from shared preferences under UserId.
        return SpUtil.getInstance(login).getSpString("UserId", "");
    }

    @Test
    public void bindsAndUnbindsWeChat() {
        ActivityController<PersonInfoActivity> profile = profile("13900000026");
        String userId = SpUtil.getInstance(profile.get()).getSpString("UserId", "");
        ThirdAccountActivity third = open(profile, R.id.rl_third_account, ThirdAccountActivity.class);
        assertEquals("绑定", text(third, R.id.tv_weixin_type));
        click(third, R.id.ll_weixin_type);
        awaitToast("绑定成功");
        assertEquals("解绑", text(third, R.id.tv_weixin_type));
        assertEquals("ID：WEIXIN用户", text(third, R.id.tv_weixin_name));
        // Once the account is bound, the third-party login lands on this same user.
        assertEquals(userId, weChatUser());

        // Unbinding needs the dialog's positive button. After it, the third-party login lands on a
        // different user.
        click(third, R.id.ll_weixin_type);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("解绑成功");
        assertEquals("绑定", text(third, R.id.tv_weixin_type));
        assertFalse(userId.equals(weChatUser()));
    }

    @Test
    public void savesInterestTags() {
        PersonInfoActivity profile = profile("13900000027").get();
        RecyclerView tags = profile.findViewById(R.id.rv_interest_label);
        // The tags load after setup, so the test waits until the holder at position 5 exists.
        await(() -> tags.findViewHolderForAdapterPosition(5) != null);
        TextView hiking = (TextView) tags.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("徒步", hiking.getText().toString());
        View photography = tags.findViewHolderForAdapterPosition(7).itemView;
        hiking.performClick();
        photography.performClick();
        // The two tags clicked above are saved together by the top-right button.
        click(profile, R.id.tv_top_right);
        awaitToast("保存成功");

        PersonInfoActivity again = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        InterestLabelAdapter<?> adapter = (InterestLabelAdapter<?>) ((RecyclerView) again.findViewById(R.id.rv_interest_label)).getAdapter();
        await(() -> !adapter.getTagIds().isEmpty());
        // A freshly built profile reads the tags at positions 5 and 7 back as ids 4 and 6.
        assertEquals(Arrays.asList("4", "6"), adapter.getTagIds());
    }
}
