/*
 * Bridges a Google Play services Task to a cancellable coroutine continuation. On completion it
 * either resumes with the result, resumes with a failure built from the task's exception, or
 * cancels.
 */
package app.tasks;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import app.util3.AppHelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskContinuationListener implements OnCompleteListener {
   public final CancellableContinuation continuation;

   public TaskContinuationListener(CancellableContinuationImpl continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(Task task) {
      Exception exception = task.getException();
      // The exception is checked first, so a task that has an exception resumes as a failure even
      // if it also reports cancellation.
      if (exception == null) {
         if (task.isCanceled()) {
         	// A cancelled task with no exception goes to cancel(null) instead of resumeWith.
         	continuation.cancel(null);
         } else {
            this.continuation.resumeWith(task.getResult());
         }
      } else {
         continuation.resumeWith(AppHelpers.toFailure(exception));
      }
   }
}
