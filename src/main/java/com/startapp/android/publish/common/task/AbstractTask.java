package com.startapp.android.publish.common.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.common.TaskCallback;
import com.startapp.android.publish.common.data.TaskResultLogger;

/**
 * Base for one-shot background tasks. A subclass starts its work in execute(), and every outcome
 * ends in onResult, which runs the completion runnable.
 */
public abstract class AbstractTask implements TaskCallback {

    public AbstractTask(Context context, Runnable runnable, TaskResultLogger logger) {
        this.context = context;
        this.runnable = runnable;
        this.logger = logger;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each call starts a new thread, so execute() never runs on the caller's thread.
     */
    public void start() {
        new Thread(new TaskRunnable(this)).start();
    }

    protected abstract void execute();

    /**
     * Delayed work always runs on the main looper, whatever thread calls this.
     */
    protected void runDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void onResult(Object result) {
        if (handler!=null) {
            handler.removeCallbacksAndMessages(null);
        }
        runnable.run();
    }

    protected final Context context;
    protected final Runnable runnable;
    private Handler handler;
    protected TaskResultLogger logger;
}
