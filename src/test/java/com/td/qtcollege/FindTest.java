package com.td.qtcollege;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.td.qtcollege.app.utils.dialog.RxDialogShare;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.MakeCommentActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.wm.remusic.service.MusicPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Find tab: articles, their comments, collecting and sharing. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    private AppDriver openArticle(String id, int from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        return app.launch(intent).settle(1000);
    }

    private int rows(String id) {
        return ((RecyclerView) app.view(id)).getAdapter().getItemCount();
    }

    // ---- jobs ----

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
        openArticle("1504", 3).click("ll_collect");
        assertEquals("收藏成功", app.toast());
        assertEquals("1", app.text("tv_collect"));
        app.click("ll_collect");
        assertEquals("已取消收藏", app.toast());
        assertEquals("0", app.text("tv_collect"));
    }

    @Test
    public void commentAndReplyShowInTheArticlesComments() {
        app.loginAs("13900000000", "abc456");
        openArticle("1506", 3).click("ll_comment");
        assertTrue(app.activity() instanceof MakeCommentActivity);
        app.type("et_comment", "写得真好").click("rx_title_right_text");
        assertEquals("评论成功", app.toast());
        assertTrue(app.activity() instanceof ArticleDetailActivity);
        assertTrue(app.describe().contains("写得真好"));

        app.clickItem("list_comment", 0);
        assertTrue(app.activity() instanceof MakeCommentActivity);
        app.type("et_comment", "谢谢").click("rx_title_right_text");
        assertEquals("回复成功", app.toast());
        assertTrue(app.describe().contains("\"谢谢\""));
    }

    @Test
    public void shareAnArticle() {
        openArticle("1501", 3).click("iv_share");
        assertTrue(ShadowDialog.getLatestDialog() instanceof RxDialogShare);
        app.click("ll_weixin");
        assertEquals("分享成功了", app.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playTheArticlesAudio() {
        openArticle("1001", 1).click("ll_play");
        assertEquals(1001, MusicPlayer.getCurrentAudioId());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void textSizeChangesTheArticleText() {
        openArticle("1501", 3);
        float before = ((TextView) app.view("tv_content")).getTextSize();
        app.click("iv_textsize").click("rb_large");
        assertTrue(((TextView) app.view("tv_content")).getTextSize() > before);
    }

    // ---- rules ----

    @Test
    public void emptyCommentIsNotSentAndTheCountFollowsTheText() {
        app.loginAs("13800000000", "abc123");
        openArticle("1501", 3).click("ll_comment");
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
        openArticle("1503", 3).click("ll_collect");
        assertEquals("请先购买", app.toast());
        assertTrue(app.text("tv_content").contains("购买后可阅读全文"));
    }

    @Test
    public void commentsPageToTheirEnd() {
        openArticle("1001", 1);
        assertEquals(2 + 1, rows("list_comment"));
        assertTrue(app.describe().contains("没有更多了"));
    }
}
