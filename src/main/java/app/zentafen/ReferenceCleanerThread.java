/*
 * Background daemon thread that drains a ReferenceQueue and hands each dequeued AddressCreator's
 * payload to a Handler as a message. It stops on interrupt, or on any other exception, which it
 * first posts to the handler wrapped in an IndexedTask.
 */
package app.zentafen;

import android.os.Handler;
import android.os.Message;
import android.os.Process;

import java.lang.ref.ReferenceQueue;

import state.IndexedTask;

public final class ReferenceCleanerThread extends Thread {
  public final ReferenceQueue<Object> refQueue;
  public final Handler handler;

  public ReferenceCleanerThread(ReferenceQueue<Object> refQueue, MainHandler handler) {
    this.refQueue = refQueue;
    this.handler = handler;
    setDaemon(true);
    setName("Picasso-refQueue");
  }

  @Override public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    while (true) {
      try {
        // The one-second timeout bounds each wait; on a null return the unused message is recycled
        // and the loop waits again.
        AddressCreator remove = (AddressCreator) refQueue.remove(1000);
        Message message = handler.obtainMessage();
        if (remove != null) {
          // Message code 3 reports a collected reference to the handler.
          message.what = 3;
          message.obj = remove.payload;
          handler.sendMessage(message);
        } else {
          message.recycle();
        }
      } catch (InterruptedException e) {
        break;
      } catch (final Exception e) {
        // Other failures, such as a ClassCastException from an entry that is not an
        // AddressCreator, run on the handler's thread before the loop ends.
        handler.post(new IndexedTask(e, 4));
        break;
      }
    }
  }
}
