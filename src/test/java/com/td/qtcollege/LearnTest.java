/*
 * Robolectric tests of the Learn tab, run through AppDriver. They cover the feed a login lands on,
 * its paging and refresh, removing a row as not interesting, the tourist login prompts, study
 * settings that hide a column, and listening screens that build an audio list of a chosen length.
 * Lists are read as the adapter's data, typed by the caller. feedTitles reduces feed rows to
 * strings, so order and membership can be compared.
 */
package com.td.qtcollege;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.mvp.model.entity.LearnBean;
import com.td.qtcollege.mvp.ui.activity.LearnSettingActivity;
import com.td.qtcollege.mvp.ui.activity.ListenActivity;
import com.td.qtcollege.mvp.ui.activity.ListenListActivity;
import com.td.qtcollege.mvp.ui.activity.ListenSettingActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.service.MusicPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    /**
     * Unchecked cast: the element type is whatever the caller assigns to, so a wrong type only
     * fails once an element is used.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> rows(String list) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) app.view(list)).getAdapter()).getData();
    }

    /**
     * One string per feed row: the title alone, or title/article title when the row carries an
     * article, as in 职场沟通36讲/第12讲：建立信任.
     */
    private List<String> feedTitles() {
        List<String> titles = new ArrayList<>();
        for (Object o : rows("list_learn")) {
            LearnBean b = (LearnBean) o;
            titles.add(b.getArticle() == null ? b.getTitle() : b.getTitle() + "/" + b.getArticle().getTitle());
        }
        return titles;
    }

    @Test
    public void feedLoadsWithHeaderAndFirstPage() {
        // The header and list are read without navigating, so loginAs must land on the Learn feed.
        app.loginAs("13900000000", "abc456");
        assertEquals("李华同学", app.text("tv_name"));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), app.text("tv_date"));
        // tv_sum is passed as the failure message so a mismatch shows the full text, and only its
        // prefix is fixed.
        assertTrue(app.text("tv_sum"), app.text("tv_sum").startsWith("今天 · 更新22篇，已学习"));
        // The first page holds ten rows. Rows 0 and 2 carry an article and row 3 does not.
        assertEquals(10, rows("list_learn").size());
        assertEquals("每周一听/一周读一本书", feedTitles().get(0));
        assertEquals("职场沟通36讲/第12讲：建立信任", feedTitles().get(2));
        assertEquals("极简生活指南", feedTitles().get(3));
    }

    @Test
    public void columnRowEntersItsColumn() {
        // btn_enter on row 2, the row with an article, opens a screen titled with that row's name.
        app.loginAs("13900000000", "abc456").clickItem("list_learn", 2, "btn_enter");
        assertTrue(app.activity() instanceof ColumnArticleListActivity);
        assertEquals("职场沟通36讲", app.text("tv_title"));
    }

    @Test
    public void loadMoreAppendsPagesUntilTheEnd() {
        app.loginAs("13900000000", "abc456");
        // Each scroll loads one more page, from 10 rows to 20 and then 26. A third scroll adds
        // nothing and shows the end view, so the feed holds 26 rows in pages of ten.
        app.scroll("scrollView");
        assertEquals(20, rows("list_learn").size());
        app.scroll("scrollView");
        assertEquals(26, rows("list_learn").size());
        app.scroll("scrollView");
        assertEquals(26, rows("list_learn").size());
        assertEquals(View.VISIBLE, app.view("load_more_load_end_view").getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheFirstPage() {
        app.loginAs("13900000000", "abc456");
        app.scroll("scrollView");
        assertEquals(20, rows("list_learn").size());
        // A refresh drops the loaded pages and goes back to the first ten rows.
        app.pull("swipeRefreshLayout");
        assertEquals(10, rows("list_learn").size());
        assertEquals("每周一听/一周读一本书", feedTitles().get(0));
    }

    @Test
    public void notInterestedRemovesTheRowAfterConfirming() {
        app.loginAs("13800000000", "abc123");
        List<LearnBean> feed = rows("list_learn");
        int before = feed.size();
        int like = 0;
        // The first row of type 1 is chosen; if there is none, get runs past the end and throws.
        while (feed.get(like).getTypes() != 1) {
            like++;
        }
        String title = feed.get(like).getTitle();
        app.clickItem("list_learn", like, "btn_hate");
        assertEquals("是否确定不感兴趣？", app.text("text_hint"));
        // After confirming, the row leaves the list at once and is still gone after a refresh.
        app.click("btn_ok");
        assertEquals("将为您减少此类推荐", app.toast());
        assertEquals(before - 1, rows("list_learn").size());
        assertFalse(feedTitles().contains(title));
        app.pull("swipeRefreshLayout");
        assertFalse(feedTitles().contains(title));
    }

    @Test
    public void touristTappingNotesOrCollectionsIsSentToLogin() {
        // tv_tourist enters the app without an account, and back leaves the login screen so the
        // next entry can be tried.
        app.launch(LoginActivity.class).click("tv_tourist");
        app.click("ll_note");
        assertEquals("请先登录", app.toast());
        assertTrue(app.activity() instanceof LoginActivity);
        app.back();
        app.click("ll_collect");
        assertEquals("请先登录", app.toast());
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void touristIsSentToLoginForNotInterestedAndListenSettings() {
        app.launch(LoginActivity.class).click("tv_tourist");
        // For not interested the tourist only has to land on login, while the listen settings
        // button must also show the login toast.
        app.click("btn_hate");
        assertTrue(app.activity() instanceof LoginActivity);
        app.back();
        app.click("ll_listen").click("rx_title_right_text");
        assertEquals("请先登录", app.toast());
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void studySettingsKeepSwitchesAndHideSubscribedItems() {
        app.loginAs("13800000000", "abc123");
        app.click("rx_title_right_icon");
        assertTrue(app.activity() instanceof LearnSettingActivity);
        // The house switch is saved in shared preferences under switchHouse. Clicking row 0 turns
        // that column's switch off, and reopening the screen shows both states kept. With it off,
        // a refresh leaves no article rows of that column in the feed, and a second click turns it
        // on again.
        app.click("switch_house");
        assertTrue(RxSPUtils.getBoolean(RuntimeEnvironment.getApplication(), "switchHouse"));
        assertEquals("每天学点经济学", app.text("tv_title"));
        assertTrue(((Checkable) app.view("switch_btn")).isChecked());
        app.clickItem("list_learn", 0);
        assertFalse(((Checkable) app.view("switch_btn")).isChecked());
        app.back().click("rx_title_right_icon");
        assertTrue(((Checkable) app.view("switch_house")).isChecked());
        assertFalse(((Checkable) app.view("switch_btn")).isChecked());
        app.back().pull("swipeRefreshLayout");
        for (String title : feedTitles()) {
            assertFalse(title, title.startsWith("每天学点经济学/"));
        }
        app.click("rx_title_right_icon").clickItem("list_learn", 0);
        assertTrue(((Checkable) app.view("switch_btn")).isChecked());
    }

    @Test
    public void listeningLengthOpensItsAudioListAndPlaysIt() {
        app.loginAs("13800000000", "abc123");
        app.click("ll_listen");
        assertTrue(app.activity() instanceof ListenActivity);
        app.click("ll_time1");
        assertTrue(app.activity() instanceof ListenListActivity);
        List<MusicInfo> list = rows("list_listen");
        assertEquals("已为你推荐" + list.size() + "条音频", app.text("tv_title"));
        int seconds = 0;
        for (MusicInfo m : list) {
            // Durations are summed as seconds, and the list must be the shortest run reaching 300.
            // With 120, 150 and 90 the sum 360 passes, and dropping the last leaves 270, under
            // 300.
            seconds += m.duration;
        }
        assertTrue(seconds >= 300 && seconds - list.get(list.size() - 1).duration < 300);
        // Opening the list plays its first audio.
        assertEquals(list.get(0).songId, MusicPlayer.getCurrentAudioId());
    }

    @Test
    public void listenSettingsAreSavedAndTheListFollowsThem() {
        app.loginAs("13900000000", "abc456");
        app.click("ll_listen").click("rx_title_right_text");
        assertTrue(app.activity() instanceof ListenSettingActivity);
        // Item 2 of list_command and item 0 of list_column are selected, and list_column holds
        // four columns.
        app.clickItem("list_command", 2).clickItem("list_column", 0);
        assertEquals(4, rows("list_column").size());
        app.click("rx_title_right_text");
        assertEquals("保存成功", app.toast());
        assertTrue(app.activity() instanceof ListenActivity);
        app.click("ll_time4");
        List<MusicInfo> list = rows("list_listen");
        assertFalse(list.isEmpty());
        // Every audio in the ll_time4 list comes from the column chosen above.
        for (MusicInfo m : list) {
            assertEquals("职场沟通36讲", m.albumName);
        }
        app.back().click("rx_title_right_text");
        // getChildAt counts views on screen, which match adapter positions here because the
        // reopened lists have not been scrolled. Both choices must come back checked after saving.
        assertTrue(((Checkable) ((RecyclerView) app.view("list_command")).getChildAt(2).findViewById(R.id.cb_select)).isChecked());
        assertTrue(((Checkable) ((RecyclerView) app.view("list_column")).getChildAt(0).findViewById(R.id.cb_select)).isChecked());
    }
}
