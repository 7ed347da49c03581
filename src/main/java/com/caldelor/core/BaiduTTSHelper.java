package com.caldelor.core;

import android.speech.tts.TextToSpeech;

import com.caldelor.common.BaseApplication;

import java.util.Locale;

/**
 * Reads prompts aloud during video recording, through the system's TextToSpeech engine.
 */
public class BaiduTTSHelper {

    private static final BaiduTTSHelper INSTANCE = new BaiduTTSHelper();

    private TextToSpeech tts;

    public static BaiduTTSHelper get() {
        return INSTANCE;
    }

    public void init() {
        if (tts != null) {
            return;
        }
        tts = new TextToSpeech(BaseApplication.getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS && tts != null) {
                    tts.setLanguage(Locale.CHINA);
                }
            }
        });
    }

    public void speak(String text) {
        if (tts != null && text != null) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "rec");
        }
    }

    public void stop() {
        if (tts != null) {
            tts.stop();
        }
    }

    /** The engine has no pause; speech stops and the next prompt is spoken anew. */
    public void pause() {
        stop();
    }

    public void release() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
    }
}
