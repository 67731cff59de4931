package com.td.qtcollege;

import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.ui.activity.PlayingActivity;
import com.wm.remusic.service.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    @Test
    public void smoke() {
        AppDriver app = new AppDriver();
        RxUtils.getMusicList(RuntimeEnvironment.getApplication(), "1001", 1, 0);
        app.launch(PlayingActivity.class).settle(2000);
        System.out.println(app.describe());
        assertEquals(1001, MusicPlayer.getCurrentAudioId());
        assertTrue(MusicPlayer.isPlaying());
        app.type("sb_progress", "60000");
        System.out.println(app.describe());
        System.out.println(MusicPlayer.position());
    }
}
