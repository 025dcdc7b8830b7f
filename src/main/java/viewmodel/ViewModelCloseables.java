/*
 * Holds a set tied to a ViewModel, and closeAll must run on the main thread. From any other thread
 * closeAll throws IllegalStateException; on the main thread an empty set returns at once.
 */
package viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import app.compose.screens2.ComposeScreens;

import jf.t0;

public final class ViewModelCloseables {
    public final HashSet closeables = new HashSet<>();

    public final void closeAll() {
        // The main thread is looked up once and cached in the shared static
        // ComposeScreens.mainThread.
        if (ComposeScreens.mainThread == null) {
            ComposeScreens.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == ComposeScreens.mainThread) {
            Iterator it = this.closeables.iterator();
            if (it.hasNext()) {
                t0.H(it.next());
                throw null;
            }
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
