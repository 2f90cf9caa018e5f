package com.startapp.android.publish.common.task;

/**
 * Runs a task's execute() on the thread created by AbstractTask.start().
 */
class TaskRunnable implements Runnable {

    TaskRunnable(AbstractTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Lowers this thread's priority so collection competes less with the UI.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        task.execute();
    }

    final AbstractTask task;
}
