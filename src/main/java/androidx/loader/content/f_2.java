package androidx.loader.content;

import java.util.concurrent.Callable;

import task.ResultTask;
import task.TaskResult;

/**
 * Runs a ResultTask's callable on the task's executor and stores what it returns, or the error it
 * throws, as the task's result.
 */
public final class f_2 implements Runnable {
    public final ResultTask task;
    public final Callable callable;
    public final int kind;

    public f_2(ResultTask task, Callable callable, int kind) {
        this.task = task;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void run() {
        TaskResult result;
        try {
            result = (TaskResult) callable.call();
        } catch (Throwable throwable) {
            result = new TaskResult(throwable);
        }
        task.setResult(result);
    }
}
