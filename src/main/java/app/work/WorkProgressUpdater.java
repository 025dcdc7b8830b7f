/*
 * Holds the work database that the progress case of WorkTaskRunnable (kind 0) writes to, plus a
 * task executor. TAG labels the log lines that case writes.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import executor.TaskExecutor;
import workcore.Logger;
import workcore.Updater;

public final class WorkProgressUpdater implements Updater {
    public static final String TAG = Logger.tagFor("WorkProgressUpdater");

    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
