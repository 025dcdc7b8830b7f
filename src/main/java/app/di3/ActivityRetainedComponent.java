/*
 * Holds the application component and a DoubleCheck-wrapped provider whose first get() calls the
 * RetainedLifecycleImpl constructor and whose later calls return that same instance.
 */
package app.di3;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ActivityRetainedComponent implements Sg.a_2, Sg.e_2, dagger.hilt.internal.GeneratedComponent {
    public final ActivityRetainedComponent activityRetainedComponent = this;
    public final AppComponent appComponent;
    public final Provider fallbackProvider;

    public ActivityRetainedComponent(AppComponent appComponent) {
        super();
        this.appComponent = appComponent;
        this.fallbackProvider = dagger.internal.DoubleCheck.provider((Provider) RetainedLifecycleImpl::new);
    }
}
