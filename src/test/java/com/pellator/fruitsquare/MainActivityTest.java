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
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    static ActivityController<MainActivity> start(Intent intent)
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals("file:///android_asset/www/index.html", shadowOf((WebView) shadowOf(controller.get()).getContentView()).getLastLoadedUrl());
        return controller;
    }

    @Test
    public void launchPauseResumeAndBack()
    {
        ActivityController<MainActivity> controller = start(null);
        MainActivity activity = controller.get();
        ShadowAudioManager audio = shadowOf(activity.getSystemService(AudioManager.class));
        assertNull(audio.getLastAbandonedAudioFocusListener());
        controller.pause();
        ShadowAudioManager.AudioFocusRequest request = audio.getLastAudioFocusRequest();
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, request.durationHint);
        assertEquals(AudioManager.STREAM_MUSIC, request.streamType);
        controller.resume();
        assertSame(request.listener, audio.getLastAbandonedAudioFocusListener());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startInBackground()
    {
        Intent intent = new Intent().putExtra("cdvStartInBackground", true);
        assertTrue(shadowOf(start(intent).get()).isTaskMovedToBack());
        assertFalse(shadowOf(start(intent.putExtra("cdvStartInBackground", false)).get()).isTaskMovedToBack());
    }
}
