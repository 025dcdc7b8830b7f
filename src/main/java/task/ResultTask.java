package task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.airbnb.lottie.utils.Logger;

public final class ResultTask {
  /**
   * This cached pool is shared by every task. It creates threads on demand and reuses idle ones.
   */
  public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  public final LinkedHashSet<ResultListener> successListeners = new LinkedHashSet<>(1);
  public final LinkedHashSet<ResultListener> failureListeners = new LinkedHashSet<>(1);
  /**
   * It is bound to the main looper, so completion work posted here runs on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public volatile TaskResult result = null;

  public ResultTask(Callable callable) {
    // Runs the callable on the shared executor.
    EXECUTOR.execute(new androidx.loader.content.f_2(this, callable, 1));
  }

  /**
   * Adds a success listener to the task.
   * If the task has already completed, the listener will be called immediately.
   */
  public synchronized void addListener(ResultListener listener) {
    // A late listener gets the stored value at once, on the caller's thread, and is still
    // registered.
    if (result != null && result.value != null) {
      listener.onResult(result.value);
    }
    successListeners.add(listener);
  }

  /**
   * Adds a failure listener to the task.
   * If the task has already completed, the listener will be called immediately.
   */
  public synchronized void addFailureListener(ResultListener listener) {
    if (result != null && result.throwable != null) {
      listener.onResult(result.throwable);
    }
    failureListeners.add(listener);
  }

  public synchronized void notifyFailureListeners(Throwable throwable) {
    // A snapshot copy lets listeners be iterated independently of later changes to the set.
    ArrayList<ResultListener> listeners = new ArrayList<>(failureListeners);
    if (listeners.isEmpty()) {
      // With no failure listener the error is only logged, not rethrown.
      Logger.warning("Lottie encountered an error but no failure listener was added:", throwable);
      return;
    }
    for (ResultListener l : listeners) {
      l.onResult(throwable);
    }
  }

  public void setResult(TaskResult result) {
    if (this.result != null) {
      throw new IllegalStateException("A task may only be set once.");
    }
    // This field is volatile, so listener-adding threads see the stored result.
    this.result = result;

    // Delivery happens later on the main thread, not within this call.
    handler.post(new com.google.android.material.timepicker.e_2(this, 8));
  }
}
