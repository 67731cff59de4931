/*
 * Tests the app's audio features by driving its real screens through AppDriver against the backend
 * server the driver starts. The features covered are feed playback into the mini player, the full
 * player, the sleep timer, collecting lessons, tourist restrictions, study records, and downloads.
 * Each test gets a fresh driver, which resets the app's static login state to tourist. A test
 * either logs in first or stays a tourist, then reads what the screens, the music player and the
 * download store report.
 */
package com.td.qtcollege;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.model.api.service.CommonService;
import com.td.qtcollege.mvp.ui.activity.DownActivity;
import com.td.qtcollege.mvp.ui.activity.DownAllActivity;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.PlayingActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.wm.remusic.provider.DownFileStore;
import com.wm.remusic.service.MusicPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    /**
     * JUnit builds a new test instance per test method, so every test constructs its own AppDriver
     * and starts logged out with an empty activity stack.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        // Reports a connected Wi-Fi network before each test; the off-Wi-Fi test switches this off
        // before opening any screen.
        wifi(true);
    }

    @After
    public void tearDown() {
        // Destroys every activity the test left open, so no screen or dialog carries into the next
        // test.
        app.finishAll();
    }

    private void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Both cases report a connected network; only the type differs (Wi-Fi or mobile), so the
        // off-Wi-Fi case still has a connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** What a feed row's play button does: the column's audio from this lesson on. */
    private void playFromFeed(String lessonId) {
        // Makes the same call a feed row's button makes, with the top activity as context; the
        // settle lets the lesson request return and playback start on the main looper.
        RxUtils.getMusicList(app.activity(), lessonId, 1, 0);
        app.settle(1500);
    }

    /** The logged-in user (bought column 101) on the main screen, playing its first lesson, in the player. */
    private void openPlayer() {
        app.loginAs("13900000000", "abc456");
        playFromFeed("1001");
        // ll_quick is the mini player bar; clicking it is what opens PlayingActivity.
        app.click("ll_quick");
        assertTrue(app.activity() instanceof PlayingActivity);
    }

    private void openDownAll() {
        // Launches the download-all screen directly with the column id and a from value in its
        // extras; launch settles 300 ms, and this adds 1000 ms for the list request.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), DownAllActivity.class).putExtra("id", "101").putExtra("from", 1));
        app.settle(1000);
    }

    /** The downloads screen, once its list has loaded (it reloads off the main thread). */
    private void openDownloads() {
        // launch settles only 300 ms; the extra 1500 ms covers the list's reload off the main
        // thread.
        app.launch(DownActivity.class).settle(1500);
    }

    private String rowTitle(int position) {
        RecyclerView list = downloadedList();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private String miniPlayerTitle() {
        // Looks for tv_title inside ll_quick because other views on the screen can share that id,
        // and view() would return the first visible one.
        return ((TextView) app.view("ll_quick").findViewById(R.id.tv_title)).getText().toString();
    }

    private RecyclerView downloadedList() {
        return (RecyclerView) app.view("list_collection");
    }

    @Test
    public void playFromFeedShowsMiniPlayer() {
        app.loginAs("13900000000", "abc456");
        playFromFeed("1001");
        assertTrue(app.activity() instanceof MainActivity);
        assertEquals("第1讲：为什么沟通这么难", miniPlayerTitle());
        assertTrue(((android.widget.Checkable) app.view("cb_play")).isChecked());
        // Checks that the player itself holds lesson 1001, not just the bar's text.
        assertEquals(1001, MusicPlayer.getCurrentAudioId());
    }

    @Test
    public void playerPausesSkipsAndSeeks() {
        openPlayer();
        assertEquals("第1讲：为什么沟通这么难", app.text("tv_title"));
        assertEquals("2:00", app.text("tv_duration"));
        app.click("cb_play");
        assertFalse(MusicPlayer.isPlaying());
        assertFalse(((android.widget.Checkable) app.view("cb_play")).isChecked());
        app.click("iv_next");
        assertEquals("第2讲：学会倾听", app.text("tv_title"));
        assertTrue(MusicPlayer.isPlaying());
        // On a SeekBar, type runs the listener's start, change and stop steps; 60000 ms is shown
        // as 1:00, and the 2:00 duration above is 120000 ms.
        app.type("sb_progress", "60000");
        assertEquals("1:00", app.text("tv_position"));
        // Uses at least, not equal, because playback keeps moving during the settle after the
        // seek.
        assertTrue(MusicPlayer.position() >= 60000);
    }

    @Test
    public void sleepTimerPausesPlayback() {
        openPlayer();
        app.click("ll_timer");
        // The timer choices open in a dialog list; view() looks in a dialog showing over the top
        // activity before the activity's own views, and row 1 is the 10-minute choice.
        app.clickItem("select_dialog_listview", 1);
        assertEquals("10分钟后关闭", app.text("tv_timer"));
        // Advances the looper clock directly instead of calling settle, which sleeps in real time
        // for each 20 ms step and would make ten minutes take ten minutes. After nine minutes
        // playback must still run; the tenth minute fires the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertTrue(MusicPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(MusicPlayer.isPlaying());
        assertEquals("定时关闭", app.text("tv_timer"));
    }

    @Test
    public void collectAndUncollectLesson() {
        openPlayer();
        app.click("cb_collect");
        assertEquals("收藏成功", app.toast());
        assertTrue(((android.widget.Checkable) app.view("cb_collect")).isChecked());
        app.click("cb_collect");
        assertEquals("已取消收藏", app.toast());
        assertFalse(((android.widget.Checkable) app.view("cb_collect")).isChecked());
    }

    @Test
    public void touristCollectIsSentToLogin() {
        // No login, so the driver's reset leaves the app a tourist.
        app.launch(MainActivity.class);
        playFromFeed("1001");
        app.click("ll_quick");
        app.click("cb_collect");
        assertEquals("请先登录", app.toast());
        // The login screen's intent names a component, so the driver pushes it as the new top
        // activity.
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void touristCannotPlayPaidLesson() {
        app.launch(MainActivity.class);
        playFromFeed("1003");
        assertEquals("请先购买", app.toast());
        // A refused paid lesson leaves the player's current audio id at -1.
        assertEquals(-1, MusicPlayer.getCurrentAudioId());
    }

    @Test
    public void listeningTimeIsPostedAsStudyRecord() throws Exception {
        app.loginAs("13900000000", "abc456");
        playFromFeed("1004");
        // The extra settle lets the listening record be posted before it is read back.
        app.settle(1500);
        // Reads the records back through the app's own Retrofit service; blockingFirst waits on
        // the test thread for the reply, and the reply doubles as the failure message.
        String reply = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(CommonService.class).executePost("user", "studyRecord", new HashMap<>())
                .blockingFirst().string();
        assertTrue(reply, reply.contains("\"type\":\"收听\",\"title\":\"第4讲：如何提问\""));
    }

    @Test
    public void downloadTwoLessonsAndFindThemUnderDownloaded() {
        app.loginAs("13900000000", "abc456");
        openDownAll();
        // The logged-in user sees 12 rows here, while the tourist test below sees 2.
        assertEquals(12, ((RecyclerView) app.view("list_download")).getAdapter().getItemCount());
        // cb_select enters pick mode; rows 0 and 2 are picked, and tv_dodelete starts downloading
        // them.
        app.click("cb_select");
        app.clickItem("list_download", 0);
        app.clickItem("list_download", 2);
        app.click("tv_dodelete");
        app.settle(1500);
        openDownloads();
        assertEquals("共2条", app.text("tv_num"));
        assertEquals(2, downloadedList().getAdapter().getItemCount());
        // Row 2 is the third lesson, so its file under files/music is checked against the expected
        // byte length.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "music/第3讲：清晰表达的结构.mp3");
        assertEquals(44 + 8000 * 140, file.length());
    }

    @Test
    public void downloadAllOfAColumnThenPlayOne() {
        openDownAll();
        assertEquals(2, ((RecyclerView) app.view("list_download")).getAdapter().getItemCount());
        // Without pick mode, tv_dodelete downloads every row on the screen.
        app.click("tv_dodelete");
        app.settle(1500);
        openDownloads();
        assertEquals(2, downloadedList().getAdapter().getItemCount());
        app.click("ll_sort");
        // The title is read after ll_sort reorders the list, so it matches the row that is
        // clicked.
        String title = rowTitle(1);
        app.clickItem("list_collection", 1);
        assertEquals(title, MusicPlayer.getTrackName());
        assertTrue(MusicPlayer.isPlaying());
        assertEquals(title, miniPlayerTitle());
    }

    @Test
    public void deleteOneDownloadedLesson() {
        openDownAll();
        app.click("tv_dodelete");
        app.settle(1500);
        openDownloads();
        // Both titles are read before the delete, because the rows move up afterwards.
        String deleted = rowTitle(0);
        String kept = rowTitle(1);
        app.click("tv_remove");
        // tv_remove enters edit mode; the click goes to the cb_select box inside row 0, and btn_ok
        // confirms the delete.
        app.clickItem("list_collection", 0, "cb_select");
        app.click("tv_dodelete");
        app.click("btn_ok");
        assertEquals("共1条", app.text("tv_num"));
        assertEquals(kept, rowTitle(0));
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "music/" + deleted + ".mp3").exists());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "music/" + kept + ".mp3").exists());
    }

    @Test
    public void offWifiDownloadWaitsForConfirmation() {
        wifi(false);
        openDownAll();
        app.click("cb_select");
        app.clickItem("list_download", 0);
        app.click("tv_dodelete");
        // text_hint is the confirmation dialog's prompt; view() finds it in the dialog.
        assertEquals("当前不是WIFI环境，是否继续下载？", app.text("text_hint"));
        app.click("btn_cancel");
        app.settle(500);
        // Cancelling must leave nothing queued in the download store.
        assertEquals(0, DownFileStore.getInstance(app.activity()).getDownLoadingList().size());
    }
}
