/*
 * Checks the start and login flows end to end through AppDriver. Each test builds its screens from
 * a fresh driver, and tearDown finishes them all before the next test. The assertions look at
 * which activity ends up on top and at the static Constants fields that a login fills in. The
 * expected messages, such as 密码错误, and the 200.0 balance depend on how the backend answers these
 * phone numbers and passwords.
 */
package com.td.qtcollege;

import com.td.qtcollege.app.Constants;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.SplashActivity;
import com.td.qtcollege.mvp.ui.activity.user.BindPhoneActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit makes a new test instance per method, so every test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    @Test
    public void splashWithoutSavedLoginOpensLogin() {
        // The 4500 ms wait has to be long enough for the splash screen to have moved on before the
        // top activity is checked.
        app.launch(SplashActivity.class).settle(4500);
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void phoneLoginOpensMainWithItsTabs() {
        app.loginAs("13800000000", "abc123");
        assertTrue(app.activity() instanceof MainActivity);
        assertFalse(Constants.isTourist);
        assertEquals(200.0, Constants.accountMoney, 0.001);
        // The main screen's tabs are checked by the text of their views, found by id name.
        assertEquals("学习", app.text("rb_learn"));
        assertEquals("我的", app.text("rb_my"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        app.launch(LoginPhoneActivity.class).type("et_phone", "13800000000").type("et_password", "wrong1");
        app.click("btn_login");
        assertTrue(app.activity() instanceof LoginPhoneActivity);
        assertEquals("密码错误", app.toast());
    }

    @Test
    public void invalidPhoneIsRejectedBeforeAnyRequest() {
        app.launch(LoginPhoneActivity.class).type("et_phone", "12345").type("et_password", "abc123");
        app.click("btn_login");
        // 12345 fails the phone check on the device, so the toast comes up without a request being
        // sent.
        assertEquals("手机号有误", app.toast());
    }

    @Test
    public void savedLoginGoesStraightToMain() {
        app.loginAs("13800000000", "abc123");
        // Finishing every screen and starting a new driver acts as a restart. Only what the first
        // login saved is left, and the splash screen must use it to skip login.
        app.finishAll();
        AppDriver restarted = new AppDriver();
        restarted.launch(SplashActivity.class).settle(4500);
        assertTrue(restarted.activity() instanceof MainActivity);
        assertFalse(Constants.isTourist);
        restarted.finishAll();
    }

    @Test
    public void touristEntryOpensMainAsTourist() {
        app.launch(LoginActivity.class).click("tv_tourist");
        assertTrue(app.activity() instanceof MainActivity);
        assertTrue(Constants.isTourist);
    }

    @Test
    public void thirdPartySignInWithoutPhoneAsksToBindOne() {
        // The sign-in reached through iv_weixin gives an account without a phone, so the flow
        // stops at binding one.
        app.launch(LoginActivity.class).click("btn_login").click("btn_threeparty").click("iv_weixin");
        assertTrue(app.activity() instanceof BindPhoneActivity);
    }
}
