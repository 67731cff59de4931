/*
 * Robolectric tests that walk the account screens end to end through an AppDriver, against a
 * server that records the codes it texts. Each test uses a driver whose activities tearDown
 * finishes. Tests that need an existing account create it over the server's HTTP API with newUser,
 * then drive the login, password, binding and phone-change screens and check the landing activity,
 * toasts, field text and saved preferences. Replies arrive asynchronously, so sms and toast poll
 * with settle until the expected value shows up.
 */
package com.td.qtcollege;

import android.support.v7.widget.RecyclerView;

import android.content.Intent;

import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.mvp.ui.activity.BindAccountActivity;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.ResetNewPhoneActivity;
import com.td.qtcollege.mvp.ui.activity.ResetPhoneActivity;
import com.td.qtcollege.mvp.ui.activity.ResetPwdActivity;
import com.td.qtcollege.mvp.ui.activity.UserActivity;
import com.td.qtcollege.mvp.ui.activity.user.AgreementActivity;
import com.td.qtcollege.mvp.ui.activity.user.BindPhoneActivity;
import com.td.qtcollege.mvp.ui.activity.user.FindPasswordActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginPhoneActivity;
import com.td.qtcollege.mvp.ui.activity.user.NewPasswordActivity;
import com.td.qtcollege.mvp.ui.activity.user.RegisterActivity;
import com.td.qtcollege.mvp.ui.activity.user.SetPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Static so that numbers stay distinct across every test in the run; a reused number would be
     * refused by the server as already registered.
     */
    private static int sPhones;
    private AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    /** A phone number no test has used yet. */
    private static String nextPhone() {
        // Counts up from 1, so the first call gives 13600000001, an 11-digit number.
        return String.format("1360000%04d", ++sPhones);
    }

    /** The code the server texted this phone, once the app's request has reached it. */
    private String sms(String phone) {
        // Polls for up to 50 settle(200) rounds and returns null if no code ever arrives.
        for (int i = 0; i < 50 && AppDriver.server().lastSmsCode(phone) == null; i++) {
            app.settle(200);
        }
        return AppDriver.server().lastSmsCode(phone);
    }

    /** A user of the server's own, signed up over its API (password abc123). */
    static String newUser() throws IOException {
        String phone = nextPhone();
        post("getMessage", "type=1&telephone=" + phone);
        // No polling is needed here because post returns only after reading the whole reply, so
        // the request has finished before the code is looked up.
        String code = AppDriver.server().lastSmsCode(phone);
        String reply = post("register", "type=telephone&ibm=1&username=&telephone=" + phone + "&code=" + code + "&password=abc123");
        // The reply text doubles as the failure message when the server's answer lacks a zero
        // code.
        assertTrue(reply, reply.contains("\"code\":0"));
        return phone;
    }

    private static String post(String path, String form) throws IOException {
        // Each call opens a fresh connection to the login endpoint with the path as a query
        // parameter. The form body is sent as given, without URL encoding.
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "login.php?path=" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream completes the request; an HTTP error status makes it throw
        // IOException, which fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The latest toast once it reads `expected` (a reply may take a while on the first request). */
    private String toast(String expected) {
        // Waits as long as sms does. On timeout it returns whatever toast is current, so the
        // assertEquals shows the actual text.
        for (int i = 0; i < 50 && !expected.equals(app.toast()); i++) {
            app.settle(200);
        }
        return app.toast();
    }

    private void setPasswords(String first, String second) {
        // Fills both password fields on whichever screen is open and submits; the new-password,
        // reset and set-password screens share these ids.
        app.type("et_newpassword1", first).type("et_newpassword2", second).click("btn_sure");
    }

    @Test
    public void registerNewPhoneLandsOnMainThenLogsInAgain() {
        String phone = nextPhone();
        app.launch(LoginActivity.class).click("tv_register");
        assertTrue(app.activity() instanceof RegisterActivity);
        app.type("et_name", "小林").type("et_phone", phone).click("btn_getcode");
        assertEquals("验证码已发送", toast("验证码已发送"));
        app.type("et_verifycode", sms(phone)).click("btn_next");
        assertTrue(app.activity() instanceof SetPasswordActivity);
        setPasswords("pass123", "pass123");
        // describe() serves as the failure message, showing which screen the app actually reached.
        assertTrue(app.describe(), app.activity() instanceof MainActivity);
        assertFalse(Constants.isTourist);
        // Registration saves the phone to shared preferences under the key phone.
        assertEquals(phone, RxSPUtils.getString(app.activity(), "phone"));

        app.finishAll();
        // A brand-new driver logs in from scratch, which proves the server kept the password set
        // above.
        app = new AppDriver().loginAs(phone, "pass123");
        assertFalse(Constants.isTourist);
    }

    @Test
    public void forgottenPasswordThenLogInWithTheNewOne() throws IOException {
        String phone = newUser();
        app.launch(LoginActivity.class).click("btn_login").click("btn_phone").type("et_phone", phone).click("tv_forget");
        assertTrue(app.activity() instanceof FindPasswordActivity);
        // The number typed on the login screen is carried over into the find-password screen.
        assertEquals(phone, app.text("et_phone"));
        app.click("btn_getcode").type("et_verifycode", sms(phone)).click("btn_next");
        assertTrue(app.activity() instanceof NewPasswordActivity);
        app.type("et_newpassword1", "fresh#99");
        // The field drops the non-alphanumeric character as it is typed, so only fresh99 remains.
        assertEquals("fresh99", app.text("et_newpassword1"));
        setPasswords("fresh99", "fresh99");
        assertTrue(app.activity() instanceof LoginPhoneActivity);
        assertEquals("密码修改成功", toast("密码修改成功"));
        app.type("et_password", "fresh99").click("btn_login");
        assertTrue(app.describe(), app.activity() instanceof MainActivity);
    }

    @Test
    public void changePasswordWhenLoggedIn() throws IOException {
        String phone = newUser();
        app.loginAs(phone, "abc123").launch(BindAccountActivity.class).click("ll_password");
        assertTrue(app.activity() instanceof ResetPwdActivity);
        app.type("et_password", "abc123");
        setPasswords("newer12", "newer12");
        assertTrue(app.activity() instanceof BindAccountActivity);
        // The changed password is saved in preferences as well as on the server; the fresh login
        // below checks the server side.
        assertEquals("newer12", RxSPUtils.getString(app.activity(), "password"));
        app.finishAll();
        app = new AppDriver().loginAs(phone, "newer12");
    }

    @Test
    public void bindThirdPartyAccountOnce() throws IOException {
        app.loginAs(newUser(), "abc123").launch(BindAccountActivity.class);
        assertEquals("未绑定", app.text("tv_weibo"));
        app.click("ll_weibo");
        assertEquals("已绑定", app.text("tv_weibo"));
        assertEquals("未绑定", app.text("tv_qq"));
        // bound stays bound: the screen offers no unbinding, a tap on a bound row sends nothing
        app.click("ll_weibo").back().launch(BindAccountActivity.class);
        assertEquals("已绑定", app.text("tv_weibo"));
    }

    @Test
    public void changePhoneWithCodesToOldAndNew() throws IOException {
        String phone = newUser();
        String newPhone = nextPhone();
        app.loginAs(phone, "abc123").launch(BindAccountActivity.class);
        // The masked form keeps the first three and last four digits, so 13600000002 shows as
        // 136****0002.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), app.text("tv_phone"));
        app.click("ll_phone");
        assertTrue(app.activity() instanceof ResetPhoneActivity);
        app.click("btn_getcode").type("et_verifycode", sms(phone)).click("btn_next");
        assertTrue(app.activity() instanceof ResetNewPhoneActivity);
        app.type("et_phone", newPhone).click("btn_getcode");
        // Picks a code that is certain to differ from the one just sent, whichever value that was.
        app.type("et_verifycode", sms(newPhone).equals("000000") ? "111111" : "000000").click("btn_next");
        assertEquals("验证码错误", toast("验证码错误"));
        // A second request after the rejected code sends a new code, which the next step uses.
        app.click("btn_getcode");
        assertEquals("验证码已发送", toast("验证码已发送"));
        app.type("et_verifycode", sms(newPhone)).click("btn_next");
        assertTrue(app.describe(), app.activity() instanceof BindAccountActivity);
        assertEquals(newPhone.substring(0, 3) + "****" + newPhone.substring(7), app.text("tv_phone"));
        app.finishAll();
        // The old password now works with the new number.
        app = new AppDriver().loginAs(newPhone, "abc123");
    }

    @Test
    public void thirdPartySignInBindsPhoneSetsPasswordAndOpensMain() {
        String phone = nextPhone();
        app.launch(LoginActivity.class).click("btn_login").click("btn_threeparty").click("iv_qq");
        assertTrue(app.activity() instanceof BindPhoneActivity);
        app.type("et_phone", phone).click("btn_getcode").type("et_verifycode", sms(phone)).click("btn_next");
        assertTrue(app.activity() instanceof SetPasswordActivity);
        // The password screen reached from third-party sign-in shows the set-password title quoted
        // in its description.
        assertTrue(app.describe().contains("\"设置密码\""));
        setPasswords("qqpass1", "qqpass1");
        assertTrue(app.describe(), app.activity() instanceof MainActivity);
        assertFalse(Constants.isTourist);
    }

    @Test
    public void agreementOpensFromSetPassword() {
        // Starts the set-password screen directly with only the phone extra, skipping the
        // registration steps.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class).putExtra("phone", nextPhone()));
        app.click("ll_agreement");
        assertTrue(app.activity() instanceof AgreementActivity);
        assertTrue(app.text("tv_agreement").startsWith("欢迎使用"));
    }

    @Test
    public void wrongCodeIsRefusedAndShortCodeNeverSent() {
        String phone = nextPhone();
        app.launch(RegisterActivity.class).type("et_phone", phone).click("btn_getcode");
        assertEquals("验证码已发送", toast("验证码已发送"));
        app.type("et_verifycode", "12345").click("btn_next");
        // Read without polling because a five-digit code is refused on the device before any
        // request is made.
        assertEquals("验证码有误,应为6位数字", app.toast());
        String wrong = "000000".equals(sms(phone)) ? "111111" : "000000";
        app.type("et_verifycode", wrong).click("btn_next");
        // The wrong code only passes the local check and leads on to the password screen; the
        // server refuses it when the password is submitted, so the screen stays put.
        setPasswords("pass123", "pass123");
        assertTrue(app.activity() instanceof SetPasswordActivity);
        assertEquals("验证码错误", toast("验证码错误"));
    }

    @Test
    public void passwordsMustMatchAndFollowTheRule() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class).putExtra("phone", nextPhone()));
        // Both the mismatch and the length rule are caught locally, so these toasts are read at
        // once.
        setPasswords("pass123", "pass124");
        assertEquals("两次密码不一致", app.toast());
        setPasswords("abc", "abc");
        assertEquals("密码有误,应为6-16位字母数字组合", app.toast());
        // Typing a symbol raises a toast and strips the symbol, leaving ab; the same happens to a
        // symbol typed mid-text in the second field.
        app.type("et_newpassword1", "ab#");
        assertEquals("请输入数字或字母", app.toast());
        assertEquals("ab", app.text("et_newpassword1"));
        app.type("et_newpassword2", "ab#cd");
        assertEquals("abcd", app.text("et_newpassword2"));
    }

    @Test
    public void agreementMustBeChecked() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class).putExtra("phone", nextPhone()));
        // A single click unchecks the box, so the agreement starts out checked.
        app.click("cb_agreement");
        setPasswords("pass123", "pass123");
        assertEquals("未勾选用户协议", app.toast());
        assertTrue(app.activity() instanceof SetPasswordActivity);
    }

    @Test
    public void badOrTakenPhoneIsRejected() {
        // A short number is refused locally; 13800000000 is expected to be registered already on
        // the test server.
        app.launch(RegisterActivity.class).type("et_phone", "12345").click("btn_getcode");
        assertEquals("手机号有误", app.toast());
        app.type("et_phone", "13800000000").click("btn_getcode");
        assertEquals("该手机号已注册", toast("该手机号已注册"));
        // The find-password screen reverses the check and refuses a number that has no account.
        app.launch(FindPasswordActivity.class).type("et_phone", nextPhone()).click("btn_getcode");
        assertEquals("该手机号未注册", toast("该手机号未注册"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws IOException {
        // The new password is not accepted while the old one is wrong, and the screen stays open.
        app.loginAs(newUser(), "abc123").launch(ResetPwdActivity.class).type("et_password", "wrong1");
        setPasswords("newer12", "newer12");
        assertTrue(app.activity() instanceof ResetPwdActivity);
        assertEquals("原密码错误", toast("原密码错误"));
    }

    @Test
    public void listUsersPagesToTheEnd() {
        app.launch(UserActivity.class);
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        int first = list.getAdapter().getItemCount();
        // The first page must already hold at least two users.
        assertTrue(first >= 2);
        // Scrolls at most ten times, stopping as soon as the end-of-list toast appears.
        for (int i = 0; i < 10 && !"没有更多了".equals(app.toast()); i++) {
            app.scroll("recyclerView");
        }
        assertEquals("没有更多了", app.toast());
        // Loaded pages add to the list rather than replace it, so the count must not fall below
        // the first page.
        assertTrue(list.getAdapter().getItemCount() >= first);
    }
}
