/*
 * Robolectric tests that drive the Find tab through AppDriver: the Find page and its three
 * swappable lists, the article list by column, search with paged sections, and the article page
 * with its comments, collecting, notes, sharing, audio and text size. The private helpers either
 * launch a screen or navigate to it, then hand back the same driver so calls can be chained. Lists
 * are read either as adapter row counts or as the adapter's data objects. Tests that need an
 * account call loginAs first, and the others run as a tourist. The rules section checks the login
 * and purchase prompts that each kind of user meets.
 */
package com.td.qtcollege;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.td.qtcollege.app.utils.dialog.RxDialogShare;
import com.td.qtcollege.mvp.model.entity.ArticleListBean;
import com.td.qtcollege.mvp.model.entity.CourseBean;
import com.td.qtcollege.mvp.model.entity.LikeBean;
import com.td.qtcollege.mvp.model.entity.SearchBean;
import com.td.qtcollege.mvp.model.entity.SpecialBean;
import com.td.qtcollege.mvp.ui.activity.ExchangeActivity;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.SearchActivity;
import com.td.qtcollege.mvp.ui.activity.WriteNoteActivity;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.ArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.find.MakeCommentActivity;
import com.td.qtcollege.mvp.ui.activity.my.PayDeckActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.wm.remusic.service.MusicPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Find tab: articles, their comments, collecting and sharing. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with its own driver, and
     * tearDown closes the activities it opened so nothing carries into the next test.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    /**
     * Starts the article page directly, with the id as a string extra and the source as an int
     * extra. Tests pass 3 with the article ids and 1 with the audio item 1001. settle runs before
     * returning, so the caller's first assertion sees the page after it.
     */
    private AppDriver openArticle(String id, int from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        return app.launch(intent).settle(1000);
    }

    /**
     * Counts the adapter's rows, which can include rows beyond its data, such as the extra end row
     * in commentsPageToTheirEnd; data(id) gives the items themselves.
     */
    private int rows(String id) {
        return ((RecyclerView) app.view(id)).getAdapter().getItemCount();
    }

    /**
     * The adapter's backing list, one object per item; callers cast each item to the bean type
     * that list shows.
     */
    private List<?> data(String id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view(id)).getAdapter()).getData();
    }

    /** The main screen's Find tab, as a tourist or as the user logged in before. */
    private AppDriver openFind() {
        // A loginAs before this call may already have left MainActivity on top, so the activity is
        // launched only when it isn't and that screen is reused instead of stacking a second one.
        if (!(app.activity() instanceof MainActivity)) {
            app.launch(MainActivity.class);
        }
        // Index 1 of the bottom tab group selects the Find tab.
        return app.clickItem("rg_tab", 1).settle(1000);
    }

    private AppDriver openArticleList() {
        openFind().click("ll_more_article");
        assertTrue(app.activity() instanceof ArticleListActivity);
        return app;
    }

    private AppDriver search(String key) {
        // The search box on the Find page is entered with a touch rather than a click and leads to
        // SearchActivity, where the key is typed and submitted.
        openFind().touch("et_find");
        assertTrue(app.activity() instanceof SearchActivity);
        return app.type("et_search", key).click("tv_search");
    }

    /**
     * Finds a section's header row, meaning a row with layout type 1 whose type matches. The index
     * is looked up afresh on each call because loading more rows into one section moves every row
     * after it. When no header matches, the AssertionError fails the test and names the section.
     */
    private int sectionTitle(int type) {
        List<?> rows = data("list_search");
        for (int i = 0; i < rows.size(); i++) {
            SearchBean b = (SearchBean) rows.get(i);
            if (b.getLayoutType() == 1 && b.getType() == type) {
                return i;
            }
        }
        throw new AssertionError("no section " + type);
    }

    // ---- jobs ----

    @Test
    public void findPageShowsItsSectionsAndRefreshes() {
        openFind();
        assertTrue(app.activity() instanceof MainActivity);
        assertEquals(3, rows("list_article"));
        assertEquals("查看全部4文件", app.text("btn_all_sub"));
        // tv_title is looked up inside ll_site, so this reads that block's title and not another
        // view with the same id.
        assertEquals("经济热点周", ((TextView) app.view("ll_site").findViewById(R.id.tv_title)).getText().toString());
        assertEquals("购买", app.text("btn_buy"));
        // After the pull the list still holds three articles and the spinner has stopped, so a
        // refresh reloads the page rather than appending to it.
        app.pull("swipeRefreshLayout");
        assertEquals(3, rows("list_article"));
        assertFalse(((SwipeRefreshLayout) app.view("swipeRefreshLayout")).isRefreshing());
    }

    @Test
    public void changeSwapsEachOfTheThreeLists() {
        openFind();
        // The first item of each list is kept before the three change buttons are pressed.
        // Afterwards each list's first id must differ, and the sub list must still hold three
        // rows.
        Object sub = data("list_sub").get(0), great = data("list_great").get(0), like = data("list_command").get(0);
        app.click("tv_change_sub").click("tv_change_great").click("tv_change_command");
        assertFalse(((SpecialBean) sub).getId().equals(((SpecialBean) data("list_sub").get(0)).getId()));
        assertFalse(((CourseBean) great).getId().equals(((CourseBean) data("list_great").get(0)).getId()));
        assertFalse(((LikeBean) like).getId().equals(((LikeBean) data("list_command").get(0)).getId()));
        assertEquals(3, rows("list_sub"));
    }

    @Test
    public void articleOpensFromTheFindPage() {
        openFind().clickItem("list_article", 0);
        assertTrue(app.activity() instanceof ArticleDetailActivity);
        assertEquals("知识付费的下一站", app.text("tv_title"));
    }

    @Test
    public void articleListPagesByColumnAndOpensAnArticle() {
        openArticleList();
        // list_column is counted as a ViewGroup, by its laid-out children, which gives three
        // columns. Column 0 lists six articles and column 1 lists two.
        assertEquals(3, ((ViewGroup) app.view("list_column")).getChildCount());
        assertEquals(6, data("list_article").size());
        app.clickItem("list_column", 1);
        assertEquals(2, data("list_article").size());
        ((RecyclerView) app.view("list_article")).scrollToPosition(2);
        // Position 2 lies just past column 1's two articles. After scrolling there and settling,
        // the end-of-list text must be on screen.
        app.settle(1500);
        assertTrue(app.describe().contains("没有更多了"));
        app.clickItem("list_article", 0);
        assertTrue(app.activity() instanceof ArticleDetailActivity);
        assertEquals("写好周报的秘诀", app.text("tv_title"));
    }

    @Test
    public void collectShareAndCommentFromTheArticleList() {
        app.loginAs("13800000000", "abc123");
        // With a third argument, clickItem presses that child view of the row. The same
        // btn_collect toggles: the first press sets is_collect to 1, and the second cancels it.
        openArticleList().clickItem("list_article", 0, "btn_collect");
        assertEquals("收藏成功", app.toast());
        assertEquals(1, ((ArticleListBean.ArticleBean) data("list_article").get(0)).getIs_collect());
        app.clickItem("list_article", 0, "btn_collect");
        assertEquals("已取消收藏", app.toast());
        app.clickItem("list_article", 0, "btn_share");
        assertTrue(ShadowDialog.getLatestDialog() instanceof RxDialogShare);
        // tv_cancel closes the share dialog, so the comment button of the row underneath can be
        // pressed.
        app.click("tv_cancel").clickItem("list_article", 0, "btn_comment");
        assertTrue(app.activity() instanceof MakeCommentActivity);
    }

    @Test
    public void searchAKeyPagesASectionToItsEndAndOpensAResult() {
        search("的");
        int before = rows("list_search");
        // Section 5's more button is pressed twice. The first press adds two rows (before + 2),
        // and the second finds nothing left and only shows the end toast. sectionTitle(5) + 1 is
        // the section's first result, which opens an article.
        app.clickItem("list_search", sectionTitle(5), "tv_more");
        assertEquals(before + 2, rows("list_search"));
        app.clickItem("list_search", sectionTitle(5), "tv_more");
        assertEquals("没有更多了", app.toast());
        app.clickItem("list_search", sectionTitle(5) + 1, "rl");
        assertTrue(app.activity() instanceof ArticleDetailActivity);
        assertEquals("知识付费的下一站", app.text("tv_title"));
    }

    @Test
    public void searchPageShowsFindAndPurchaseContentBeforeASearch() {
        openFind().touch("et_find");
        assertTrue(rows("list_result") > 0);
        app.click("rb_purchase");
        // The trailing newline makes the match end at the fragment's name, so a longer name that
        // begins the same way would not pass.
        assertTrue(app.describe().contains("fragment SearchResultPurchaseFragment\n"));
    }

    @Test
    public void articleShowsItsTextAndComments() {
        openArticle("1501", 3);
        assertEquals("在线教育行业年度观察", app.text("tv_title"));
        assertTrue(app.text("tv_content").contains("内容为王"));
        assertTrue(app.describe().contains("分析得很到位。"));
    }

    @Test
    public void collectAndUncollectAnArticle() {
        app.loginAs("13800000000", "abc123");
        // The first press must show a count of 1 and the second a count of 0, so this article has
        // to start uncollected for this account.
        openArticle("1504", 3).click("ll_collect");
        assertEquals("收藏成功", app.toast());
        assertEquals("1", app.text("tv_collect"));
        app.click("ll_collect");
        assertEquals("已取消收藏", app.toast());
        assertEquals("0", app.text("tv_collect"));
    }

    @Test
    public void commentAndReplyShowInTheArticlesComments() {
        app.loginAs("13800000000", "abc123");
        openArticle("1506", 3).click("ll_comment");
        assertTrue(app.activity() instanceof MakeCommentActivity);
        // rx_title_right_text sends the comment, and a successful send returns to the article,
        // whose comments then include the new text.
        app.type("et_comment", "写得真好").click("rx_title_right_text");
        assertEquals("评论成功", app.toast());
        assertTrue(app.activity() instanceof ArticleDetailActivity);
        assertTrue(app.describe().contains("写得真好"));

        // Pressing the first comment opens the same comment screen as a reply, and the reply then
        // appears quoted on the page.
        app.clickItem("list_comment", 0);
        assertTrue(app.activity() instanceof MakeCommentActivity);
        app.type("et_comment", "谢谢").click("rx_title_right_text");
        assertEquals("回复成功", app.toast());
        assertTrue(app.describe().contains("\"谢谢\""));
    }

    @Test
    public void writeANoteOnTheArticle() {
        app.loginAs("13800000000", "abc123");
        openArticle("1501", 3).click("ll_note");
        assertTrue(app.activity() instanceof WriteNoteActivity);
        // The note screen receives the article's id and source through its intent and shows the
        // article text.
        assertEquals("1501", app.activity().getIntent().getStringExtra("id"));
        assertEquals(3, app.activity().getIntent().getIntExtra("from", 0));
        assertTrue(app.text("tv_content").contains("内容为王"));
    }

    @Test
    public void shareAnArticle() {
        openArticle("1501", 3).click("iv_share");
        assertTrue(ShadowDialog.getLatestDialog() instanceof RxDialogShare);
        // Choosing a share target reports success and closes the dialog.
        app.click("ll_weixin");
        assertEquals("分享成功了", app.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playTheArticlesAudio() {
        // The string id 1001, opened with source 1, is the audio item. Pressing play must make
        // 1001 the player's current audio id and start playing it.
        openArticle("1001", 1).click("ll_play");
        assertEquals(1001, MusicPlayer.getCurrentAudioId());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void textSizeChangesTheArticleText() {
        openArticle("1501", 3);
        // TextView reports text size in pixels, and choosing the large option must raise it above
        // the starting size.
        float before = ((TextView) app.view("tv_content")).getTextSize();
        app.click("iv_textsize").click("rb_large");
        assertTrue(((TextView) app.view("tv_content")).getTextSize() > before);
    }

    // ---- rules ----

    @Test
    public void touristIsAskedToLogInBeforeBuying() {
        openFind().click("btn_buy");
        assertEquals("请先登录", app.toast());
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void buyingTheExpertOpensItsPayment() {
        app.loginAs("13800000000", "abc123");
        // With an account the same buy button opens payment, showing the price as ¥30.00.
        openFind().click("btn_buy");
        assertTrue(app.activity() instanceof PayDeckActivity);
        assertEquals("¥30.00元", app.text("tv_pay"));
    }

    @Test
    public void articleListAsksTouristsToLogInAndBuyersToBuy() {
        // As a tourist, the first row's comment button asks for a login. finishAll then clears the
        // stack before the other account logs in, so openFind launches MainActivity afresh.
        openArticleList().clickItem("list_article", 0, "btn_comment");
        assertEquals("请先登录", app.toast());
        app.finishAll();
        app.loginAs("13900000000", "abc456");
        openArticleList().clickItem("list_column", 1);
        // This account hasn't bought the first article of column 1, so collecting it asks for a
        // purchase.
        app.clickItem("list_article", 0, "btn_collect");
        assertEquals("请先购买", app.toast());
    }

    @Test
    public void searchWithoutKeyOrResults() {
        // An empty key is refused with a toast, and a key with no matches gives a different toast.
        search("");
        assertEquals("请输入关键字", app.toast());
        app.type("et_search", "没有这种内容").click("tv_search");
        assertEquals("没有搜索结果", app.toast());
    }

    @Test
    public void emptyCommentIsNotSentAndTheCountFollowsTheText() {
        app.loginAs("13800000000", "abc123");
        openArticle("1501", 3).click("ll_comment");
        // Sending with no text only shows a toast and leaves the comment screen open. After five
        // characters the counter reads 250 left, so it counts down from 255, one per character.
        app.click("rx_title_right_text");
        assertEquals("请先输入内容", app.toast());
        assertTrue(app.activity() instanceof MakeCommentActivity);
        app.type("et_comment", "12345");
        assertEquals("还剩250字", app.text("tv_num"));
    }

    @Test
    public void touristIsAskedToLogInBeforeCommenting() {
        openArticle("1501", 3).click("ll_comment");
        assertEquals("请先登录", app.toast());
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void unboughtArticleCannotBeCollected() {
        app.loginAs("13800000000", "abc123");
        // This account hasn't bought article 1503, so collecting asks for a purchase and the text
        // ends in the prompt to buy.
        openArticle("1503", 3).click("ll_collect");
        assertEquals("请先购买", app.toast());
        assertTrue(app.text("tv_content").contains("购买后可阅读全文"));
    }

    @Test
    public void unboughtArticleIsBoughtFromItsPageAndThenReadInFull() throws IOException {
        // A fresh account redeems a code before anything else. The payment step below then takes
        // the first entry in the coupon list, so that list must have one.
        app.loginAs(AccountTest.newUser(), "abc123").launch(ExchangeActivity.class).type("et_code", "WELCOME10").click("btn_exchange");
        openArticleList();
        List<?> articles = data("list_article");
        int row = 0;
        while (!"1505".equals(((ArticleListBean.ArticleBean) articles.get(row)).getId())) row++;
        app.clickItem("list_article", row);
        assertTrue(app.text("tv_content").contains("购买后可阅读全文"));
        assertEquals("¥4.90立即购买", app.text("btn_buy"));
        app.click("btn_buy");
        assertTrue(app.activity() instanceof PayDeckActivity);
        // Paying with the first coupon returns to the article, which now shows the whole text and
        // hides the buy button.
        app.click("ll_coupon").clickItem("list_coupon", 0).click("btn_sure");
        assertEquals("购买成功", app.toast());
        assertTrue(app.activity() instanceof ArticleDetailActivity);
        assertFalse(app.text("tv_content").contains("购买后可阅读全文"));
        assertEquals(View.GONE, app.view("btn_buy").getVisibility());
    }

    @Test
    public void commentsPageToTheirEnd() {
        openArticle("1001", 1);
        // Two comments plus one extra row. The end text on the page shows that no further page
        // follows.
        assertEquals(2 + 1, rows("list_comment"));
        assertTrue(app.describe().contains("没有更多了"));
    }
}
