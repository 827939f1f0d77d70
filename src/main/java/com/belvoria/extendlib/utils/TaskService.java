/*
 * Runs work off the main thread (doBackTask, a shared thread pool) and posts work back to the
 * main looper (postTaskInMain, postTaskInMainDelay). A negative delay runs as soon as possible.
 */
package com.belvoria.extendlib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskService {

    private static final TaskService INSTANCE = new TaskService();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskService() {
    }

    public static TaskService getInstance() {
        return INSTANCE;
    }

    public void doBackTask(Runnable task) {
        executor.execute(task);
    }

    public void postTaskInMain(Runnable task) {
        mainHandler.post(task);
    }

    public void postTaskInMainDelay(Runnable task, long delayMs) {
        mainHandler.postDelayed(task, Math.max(0, delayMs));
    }
}
