/*
 * Robolectric tests of the My tab, run through AppDriver against the local BackendServer. Each
 * test registers a brand-new user straight on the server, logs in through the app's own login
 * screen, and sets up data the user made elsewhere by posting forms to the server with serve().
 * The screens are then driven by view id and checked through text, toasts, adapter data and the
 * current activity. Because JUnit builds a new instance for each test, the driver field resets the
 * app's static session state every time, and tearDown closes whatever activities are left.
 */
package com.td.qtcollege;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.td.qtcollege.mvp.model.api.APIHeader;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.my.EditInfoActivity;
import com.td.qtcollege.mvp.ui.activity.my.LearnRecordActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.widget.wheel.lib.WheelView;
import com.wm.remusic.service.MusicPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My tab: my page, profile, learn record, collections, my comments, messages. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {
    /**
     * Static so the count carries across test instances in the JVM and every test gets a distinct
     * phone number: the first call formats 1 as "13700000001".
     */
    private static int sUsers;
    /**
     * Its constructor starts the shared server once and puts the static login and tourist state
     * back to its starting values, so it has to run before anything else in the test.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Destroys the activities still open so that no screen or looper work leaks into the next
        // test.
        app.finishAll();
    }

    /** What the user did elsewhere in the app (listening, collecting), told to the server as that user. */
    private static String serve(String index, String path, String... form) throws IOException {
        // Form fields arrive as name, value pairs; an odd count makes form[i + 1] throw.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // Builds, for example, "<base>login.php?path=getMessage" and copies the Token and Id
        // headers the app holds right now, so calls made after loginAs act as that user and calls
        // made before it carry the values AppDriver reset.
        Request request = new Request.Builder().url(AppDriver.server().baseUrl() + index + ".php?path=" + path)
                .header("Token", APIHeader.header_login.get("Token")).header("Id", APIHeader.header_login.get("Id"))
                .post(body.build()).build();
        // try-with-resources closes the response, and the raw body is returned for callers such as
        // the logo lookup to parse.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** A new user of the server's own (password abc123), so that no other test's doings show; logged in through the app. */
    private AppDriver newUser(String name) throws IOException {
        String phone = String.format("1370000%04d", ++sUsers);
        // Has the server create an SMS code for the phone; lastSmsCode can read it only after this
        // call, so register has to come second.
        serve("login", "getMessage", "type", "1", "telephone", phone);
        serve("login", "register", "type", "telephone", "ibm", "1", "username", name, "telephone", phone,
                "code", AppDriver.server().lastSmsCode(phone), "password", "abc123");
        return app.loginAs(phone, "abc123");
    }

    private int rows(String list) {
        // Counts the adapter's data list, not the bound views, so rows that are off screen still
        // count.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view(list)).getAdapter()).getData().size();
    }

    @Test
    public void myPageShowsTheServersFigures() throws IOException {
        newUser("郑同学");
        for (int id = 1001; id <= 1006; id++) {
            // Six study records for ids 1001 to 1006, which the tv_time figure of 6 below
            // reflects.
            serve("common", "studyRecord", "article_id", String.valueOf(id), "class", "2", "plan", "500", "title", "", "type", "1");
        }
        app.click("rb_my");
        assertTrue(app.describe().contains("fragment MyFragment"));
        assertEquals("郑同学", app.text("tv_name"));
        assertEquals("1", app.text("tv_day"));
        assertEquals("6", app.text("tv_time"));
        assertEquals("1天", app.text("tv_count"));
        app.click("ll_day");
        assertTrue(app.activity() instanceof LearnRecordActivity);
    }

    @Test
    public void touristIsAskedToLogInForTheirOwnPages() {
        // Choosing tourist mode leaves the session logged out, so My shows placeholders and a
        // private entry sends the user back to the login screen.
        app.launch(LoginActivity.class).click("tv_tourist").click("rb_my");
        assertEquals("请登录", app.text("tv_name"));
        assertEquals("--", app.text("tv_day"));
        app.click("ll_collection");
        assertEquals("请先登录", app.toast());
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void editProfileIsSavedAndShownAgain() throws IOException {
        newUser("李同学").click("rb_my").click("ll_edit");
        assertEquals("李同学", app.text("et_nickname"));
        assertEquals("保密", app.text("tv_sex"));
        app.type("et_nickname", "李老师").type("et_company", "实验小学").type("et_email", "li@school.example");
        app.click("ll_level");
        // The wheel is set directly because no drag is simulated; the last level then asks for
        // free text, and that text is what tv_level shows.
        WheelView wheel = (WheelView) app.view("options1");
        wheel.setCurrentItem(wheel.getAdapter().getItemsCount() - 1);
        app.click("btnSubmit").type("editText", "特殊教育").click("btn_ok");
        assertEquals("特殊教育", app.text("tv_level"));
        app.click("rx_title_right_text");
        assertEquals("保存成功", app.toast());
        // The name shown on My after saving proves the edit screen closed and the page reloaded
        // from the server.
        assertEquals("李老师", app.text("tv_name"));
        app.click("ll_edit");
        assertEquals("李老师", app.text("et_nickname"));
        assertEquals("实验小学", app.text("et_company"));
        assertEquals("li@school.example", app.text("et_email"));
        assertEquals("特殊教育", app.text("tv_level"));
    }

    @Test
    public void emptyNicknameIsNotSaved() throws IOException {
        newUser("王同学").click("rb_my").click("ll_edit");
        app.type("et_nickname", "").click("rx_title_right_text");
        assertEquals("昵称不能为空", app.toast());
        assertTrue(app.activity() instanceof EditInfoActivity);
    }

    @Test
    public void avatarFromGalleryIsCroppedAndUploaded() throws IOException {
        newUser("赵同学").click("rb_my").click("ll_edit");
        app.click("iv_head").click("tv_file");
        assertEquals("头像上传成功", app.toast());
        assertTrue(app.activity() instanceof EditInfoActivity);
        // The (?s) flag lets .* cross line breaks; if "logo" is absent, replaceAll returns the
        // whole body and the URL request below fails.
        String logo = serve("user", "getUserInfo").replaceAll("(?s).*\"logo\":\"([^\"]+)\".*", "$1");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(logo).build()).execute()) {
            BufferedImage image = ImageIO.read(response.body().byteStream());
            // The uploaded avatar must have been cropped to 400 by 400.
            assertEquals(400, image.getWidth());
            assertEquals(400, image.getHeight());
        }
    }

    @Test
    public void learnRecordShowsSevenDaysAndPagesOn() throws IOException {
        newUser("钱同学");
        for (int id = 1001; id <= 1012; id++) {
            serve("common", "studyRecord", "article_id", String.valueOf(id), "class", "2", "plan", "500", "title", "", "type", "1");
        }
        app.click("rb_my").click("ll_time");
        assertEquals("2", app.text("tv_day"));
        assertEquals("12", app.text("tv_time"));
        assertEquals("1天", app.text("tv_count"));
        BarChart chart = (BarChart) app.view("chart1");
        // Seven bars, one per day, and the last one (index 6) is expected to hold 2.
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(2f, chart.getData().getDataSetByIndex(0).getEntryForIndex(6).getY(), 0.01f);
        // The first page shows 10 of the 12 records, and btn_all loads the other two.
        assertEquals(10, rows("list_record"));
        app.click("btn_all");
        assertEquals(12, rows("list_record"));
        app.click("btn_all");
        // A second press, once every record is loaded, hides the button.
        assertEquals(View.GONE, app.view("btn_all").getVisibility());
    }

    @Test
    public void collectionsListAudioAndArticlesAndDeleteTheSelected() throws IOException {
        newUser("孙同学");
        // Two collections of type 1 and one of type 3, so the first tab counts 2 and tab 1 counts
        // 1.
        serve("common", "collectadd", "id", "1001", "type", "1", "class", "2", "content", "");
        serve("common", "collectadd", "id", "1002", "type", "1", "class", "2", "content", "");
        serve("common", "collectadd", "id", "1501", "type", "3", "class", "1", "content", "");
        app.click("rb_my").click("ll_collection");
        assertEquals("共2条", app.text("tv_num"));
        assertEquals(2, rows("list_collection"));
        // tv_remove turns on selection, the first row's checkbox is ticked, and tv_dodelete opens
        // the confirmation dialog.
        app.click("tv_remove").clickItem("list_collection", 0, "cb_select").click("tv_dodelete");
        assertEquals("确认删除所选吗？", app.text("text_hint"));
        app.click("btn_ok");
        assertEquals("删除成功", app.toast());
        assertEquals(1, rows("list_collection"));
        app.clickItem("list_collection", 0);
        // Row 0 (id 1001) was deleted, so the remaining row plays audio 1002.
        assertEquals(1002, MusicPlayer.getCurrentAudioId());
        app.clickItem("tabs", 1);
        assertEquals("共1条", app.text("tv_num"));
        app.clickItem("list_collection", 0);
        assertTrue(app.activity() instanceof ArticleDetailActivity);
    }

    @Test
    public void myCommentsCopyShareAndDelete() throws IOException {
        newUser("周同学");
        serve("common", "comment", "id", "1001", "content", "期待下一讲。", "type", "article");
        app.click("rb_my").click("ll_comment");
        assertEquals(1, rows("list_comment"));
        assertTrue(app.describe().contains("期待下一讲。"));
        // Presses the copy control inside row 0 and then checks the system clipboard for the
        // comment text itself.
        app.clickItem("list_comment", 0, "tv_copy");
        assertEquals("已复制到剪贴板", app.toast());
        ClipboardManager cm = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("期待下一讲。", cm.getText().toString());
        app.clickItem("list_comment", 0, "iv_share").click("ll_weixin");
        assertEquals("分享成功了", app.toast());
        app.clickItem("list_comment", 0, "tv_del");
        assertEquals("删除成功", app.toast());
        // After the delete the adapter's data is empty, not just hidden.
        assertEquals(0, rows("list_comment"));
    }

    @Test
    public void messagesListTheServersMessages() throws IOException {
        newUser("吴同学").click("rb_my").click("ll_message");
        // A new user still receives the server's three standing messages.
        assertEquals(3, rows("list_message"));
        assertEquals("欢迎加入，开始你的学习之旅吧！", app.text("tv_name"));
        assertTrue(app.describe().contains("本周免费专区已更新，快去收听吧。"));
    }
}
