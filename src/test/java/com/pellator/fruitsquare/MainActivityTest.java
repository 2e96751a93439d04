/*
 * Robolectric tests run MainActivity through its lifecycle, using a helper that launches it and
 * checks the page it loaded. One test checks three things: pausing requests transient music audio
 * focus, resuming and destroying give that focus up with the same listener, and a back press moves
 * the task to the back without finishing. The other test checks the cdvStartInBackground extra set
 * to true and to false.
 */
package com.pellator.fruitsquare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    static ActivityController<MainActivity> start(Intent intent)
    {
        var controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The content view must be a WebView; with the stub, its URL is the asset folder prefix
        // plus the src of config.xml's content element.
        assertEquals("file:///android_asset/www/index.html", shadowOf((WebView) shadowOf(controller.get()).getContentView()).getLastLoadedUrl());
        return controller;
    }

    @Test
    public void launchPauseResumeBackAndDestroy()
    {
        var controller = start(null);
        MainActivity activity = controller.get();
        var audio = shadowOf(activity.getSystemService(AudioManager.class));
        controller.pause();
        var request = audio.getLastAudioFocusRequest();
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, request.durationHint);
        assertEquals(AudioManager.STREAM_MUSIC, request.streamType);
        controller.resume();
        // Resuming must abandon focus with the very listener that was registered on pause.
        assertSame(request.listener, audio.getLastAbandonedAudioFocusListener());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
        controller.pause().destroy();
        // The last request is read again, since the second pause may have registered another
        // listener.
        assertSame(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void startInBackground()
    {
        Intent intent = new Intent().putExtra("cdvStartInBackground", true);
        assertTrue(shadowOf(start(intent).get()).isTaskMovedToBack());
        // The same intent is reused, and putExtra overwrites the flag with false.
        assertFalse(shadowOf(start(intent.putExtra("cdvStartInBackground", false)).get()).isTaskMovedToBack());
    }
}
