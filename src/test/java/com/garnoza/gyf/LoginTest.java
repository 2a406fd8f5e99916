/*
 * Covers the three login paths and the screen shown after a successful login. Each outcome is read
 * back from SpUtil, where a login stores UserId and the user's info. Code login is refused for a
 * short phone number before any SMS is sent, then for a wrong code, then while the agreement is
 * unticked. Password login rejects a wrong password. Third-party login must give the same UserId
 * the second time. Each test starts from loginScreen or loginByCode in AppTest.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.garnoza.gyf.beans.LoginBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.activity.MainActivity;
import com.garnoza.gyf.ui.activity.login.LoginActivity;
import com.garnoza.gyf.ui.activity.login.LoginSuccessActivity;
import com.garnoza.gyf.ui.activity.mine.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * The tests read an empty UserId from these preferences as no one logged in.
     */
    private static SpUtil sp() {
        return SpUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logsInByCodeOnlyWithLegalPhoneRightCodeAndAgreement() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_send_code);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The server was never asked for a code for this number, so it holds none.
        assertNull(server.smsCode("1380000"));

        type(login, R.id.et_phone, "13900000011");
        String code = sendCode(login, R.id.tv_send_code, "13900000011");
        // Any six digits other than the real code serve as the wrong one; 111111 is used only when
        // the real code is 000000.
        type(login, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(login, R.id.btn_login);
        awaitToast("验证码错误");
        assertTrue(sp().getSpString("UserId", "").isEmpty());

        type(login, R.id.et_code, code);
        // The agreement tap is a toggle: the first tap unticks it so login is refused, and the
        // second ticks it again.
        click(login, R.id.iv_xieyi);
        click(login, R.id.btn_login);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        click(login, R.id.iv_xieyi);
        click(login, R.id.btn_login);
        next(login, LoginSuccessActivity.class);
        LoginBean.DataBean user = sp().getUserInfo();
        // UserId holds the user's id as text, so the id is turned into a string by joining it with
        // an empty string.
        assertEquals(user.getId() + "", sp().getSpString("UserId", ""));
        assertEquals("13900000011", user.getPhone());
        assertEquals("镇民0011", user.getName());
    }

    @Test
    public void logsInByPassword() {
        LoginActivity login = loginScreen();
        // Switches to the password form, which has the et_psw field used below.
        click(login, R.id.login);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "654321");
        click(login, R.id.btn_login);
        awaitToast("手机号或密码错误");

        type(login, R.id.et_psw, "123456");
        click(login, R.id.btn_login);
        next(login, LoginSuccessActivity.class);
        assertEquals("1", sp().getSpString("UserId", ""));
        assertEquals("镇民小周", sp().getUserInfo().getName());
    }

    @Test
    public void logsInThroughThirdPartyAsTheSameUserEachTime() {
        LoginActivity login = loginScreen();
        click(login, R.id.img_qq_login);
        next(login, LoginSuccessActivity.class);
        String userId = sp().getSpString("UserId", "");
        assertEquals("qq-10001", sp().getUserInfo().getAppQqOpenid());

        // A fresh login screen and a second QQ login must land on the UserId stored by the first
        // login, not on a new one.
        login = loginScreen();
        click(login, R.id.img_qq_login);
        next(login, LoginSuccessActivity.class);
        assertEquals(userId, sp().getSpString("UserId", ""));
    }

    @Test
    public void loginSuccessOpensProfileAndMain() {
        LoginSuccessActivity success = loginByCode("13900000012");
        click(success, R.id.perfect_information);
        next(success, PersonInfoActivity.class);
        click(success, R.id.verification_code);
        next(success, MainActivity.class);
    }
}
