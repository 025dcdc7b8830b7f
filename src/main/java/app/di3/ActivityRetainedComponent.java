package app.di3;

import pose.PoseHolder;

import javax.inject.Provider;

/**
 * Holds the app component and one provider but no Activity, so it keeps no reference to one.
 */
public final class ActivityRetainedComponent implements Sg.a_2, Sg.e_2, dagger.hilt.internal.GeneratedComponent {
    public final ActivityRetainedComponent activityRetainedComponent = this;
    public final AppComponent appComponent;
    public final Provider fallbackProvider;

    public ActivityRetainedComponent(AppComponent appComponent) {
        super();
        this.appComponent = appComponent;
        this.fallbackProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new PoseHolder(8));
    }
}
