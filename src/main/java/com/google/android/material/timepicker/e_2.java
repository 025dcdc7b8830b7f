package com.google.android.material.timepicker;

import java.util.ArrayList;

import task.ResultListener;
import task.ResultTask;
import task.TaskResult;

/**
 * Posted to the main thread once a ResultTask has its result: hands the value to the success
 * listeners, or the failure to the failure listeners.
 */
public final class e_2 implements Runnable {
    public final ResultTask task;
    public final int kind;

    public e_2(ResultTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        TaskResult result = task.result;
        if (result == null) {
            return;
        }
        if (result.value != null) {
            ArrayList<ResultListener> listeners;
            synchronized (task) {
                listeners = new ArrayList<>(task.successListeners);
            }
            for (ResultListener listener : listeners) {
                listener.onResult(result.value);
            }
        } else {
            task.notifyFailureListeners(result.throwable);
        }
    }
}
