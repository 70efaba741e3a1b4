/*
 * Stand-in for mp3recorder's Mp3Recorder (a device recorder with native encoding, not served
 * here): a microphone that hears silence. start() calls onStart, then on the main looper every
 * 100 ms onRecording(elapsed ms, volume) until stop or the maximum duration (onMaxDurationReached).
 * stop(type) writes the output file (silent MP3 frames for the time recorded) and calls
 * onStop(type); reset() stops without writing and calls onReset.
 */
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3Recorder {

    private static final long TICK_MS = 100;
    private static final double VOLUME = 50;
    /** One frame of MPEG-1 Layer III, 128 kbit/s, 44.1 kHz: a header and silence (26 ms of sound). */
    private static final int FRAME_BYTES = 417;
    private static final double FRAMES_PER_SECOND = 44100 / 1152.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String outputFile;
    private int maxDuration;
    private Callback callback;
    private long startedAt = -1;

    public Mp3Recorder() {
    }

    public Mp3Recorder setOutputFile(String path) {
        outputFile = path;
        return this;
    }

    public Mp3Recorder setMaxDuration(int seconds) {
        maxDuration = seconds;
        return this;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        startedAt = SystemClock.uptimeMillis();
        if (callback != null) {
            callback.onStart();
        }
        handler.postDelayed(this::tick, TICK_MS);
    }

    private void tick() {
        if (startedAt < 0 || callback == null) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startedAt;
        callback.onRecording(elapsed, VOLUME);
        if (maxDuration > 0 && elapsed >= maxDuration * 1000L) {
            callback.onMaxDurationReached();
        } else {
            handler.postDelayed(this::tick, TICK_MS);
        }
    }

    public void stop(int stopType) {
        if (startedAt >= 0) {
            write(SystemClock.uptimeMillis() - startedAt);
        }
        startedAt = -1;
        handler.removeCallbacksAndMessages(null);
        if (callback != null) {
            callback.onStop(stopType);
        }
    }

    public void reset() {
        startedAt = -1;
        handler.removeCallbacksAndMessages(null);
        if (callback != null) {
            callback.onReset();
        }
    }

    private void write(long millis) {
        if (outputFile == null) {
            return;
        }
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            for (int i = 0; i < millis * FRAMES_PER_SECOND / 1000; i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            Log.w("Mp3Recorder", "cannot write " + outputFile, e);
        }
    }

    public interface Callback {
        void onStart();

        void onPause();

        void onResume();

        void onStop(int stopType);

        void onReset();

        void onRecording(double duration, double volume);

        void onMaxDurationReached();
    }
}
