/*
 * Executor singleton that runs each task synchronously on the calling thread, so any exception
 * reaches the caller of execute.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public static final DirectExecutor INSTANCE = new DirectExecutor();

   @Override
   public final void execute(Runnable r) {
      r.run();
   }
}
