package com.pellator.fruitsquare;

import android.media.AudioManager;
import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // enable Cordova apps to be started in the background
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) 
        {
            moveTaskToBack(true);
        }

        // Set by <content src="index.html" /> in config.xml
        loadUrl(launchUrl);
    }

    // sovrascrivo onBackPressed per non distruggere l'applicazione in risposta ad un 'back', ma mando solo in background
    @Override 
    public void onBackPressed() 
    {
        // Not calling super.onBackPressed keeps the activity from finishing.
        super.moveTaskToBack(true);
    }

    @Override
    protected void onResume() 
    {
        // This is null on the first resume after onCreate, because focus is only requested in
        // onPause.
        if (audioManager != null)
        {
            // Abandoning needs the same listener instance that onPause passed to
            // requestAudioFocus, so both fields are kept until here.
            audioManager.abandonAudioFocus(focusListener);
            audioManager = null; // Throw out AudioManager if the app is in the foreground.
        }
        super.onResume();
    }

    @Override
    protected void onPause() 
    {
        // Each pause requests transient focus again, and the next onResume or onDestroy releases it.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        focusListener = new AudioManager.OnAudioFocusChangeListener() 
        {
            @Override
            public void onAudioFocusChange(int focusChange) { } //ignore audio focus-change events
        };

        /* Request audio focus, but continue playback in the background. */
        audioManager.requestAudioFocus(
            focusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        );

        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        if (audioManager != null)
        {
            audioManager.abandonAudioFocus(focusListener);
        }
        super.onDestroy();
    }
}
