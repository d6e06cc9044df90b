// Stand-in for Play services' Task: work that completes later on the main thread and tells its listeners.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private Boolean successful;

    public boolean isSuccessful() {
        return Boolean.TRUE.equals(successful);
    }

    /**
     * Activity ignored here; Play services unregisters the listener at onStop.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listeners.add(listener);
        if (successful != null) {
            tell();
        }
        return this;
    }

    /** Completes the task on the main thread. */
    public void complete(boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            successful = success;
            tell();
        });
    }

    private void tell() {
        for (OnCompleteListener<TResult> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
