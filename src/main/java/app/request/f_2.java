/*
 * Singleton LifecycleOwner whose getLifecycle returns the shared GlobalLifecycle instance instead
 * of a lifecycle of its own.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class f_2 implements LifecycleOwner {
    public static final f_2 a = new f_2();

    @Override
    public final Lifecycle getLifecycle() {
        return coil.request.GlobalLifecycle.INSTANCE;
    }
}
