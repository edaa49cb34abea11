/*
 * Lowers the executing thread to Android background priority, then runs the wrapped task on that
 * same thread.
 */
package app.thread;

import android.os.Process;

public final class BackgroundPriorityRunnable implements Runnable {

    public final Runnable runnable;

    public BackgroundPriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Nothing restores the previous priority, so a reused pool thread stays lowered afterward.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
