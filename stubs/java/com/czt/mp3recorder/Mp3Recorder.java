/*
 * Stand-in for mp3recorder's Mp3Recorder (a device recorder with native encoding, not served
 * here): it records nothing. start() writes an empty output file and calls onStart; stop(type)
 * calls onStop(type); reset() calls onReset.
 */
package com.czt.mp3recorder;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3Recorder {

    private String outputFile;
    private int maxDuration;
    private Callback callback;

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
        if (outputFile != null) {
            try {
                new FileOutputStream(new File(outputFile)).close();
            } catch (IOException e) {
                Log.w("Mp3Recorder", "cannot create " + outputFile, e);
            }
        }
        if (callback != null) {
            callback.onStart();
        }
    }

    public void stop(int stopType) {
        if (callback != null) {
            callback.onStop(stopType);
        }
    }

    public void reset() {
        if (callback != null) {
            callback.onReset();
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
