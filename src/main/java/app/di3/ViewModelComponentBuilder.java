package app.di3;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hilt's builder of a view model's component: takes the entry's saved state, then builds the component over
 * the activity's graph with a provider of each view model, at the index ActivityComponent.a() gives its name.
 */
final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final ActivityComponent activityComponent;
    private SavedStateHandle handle;

    ViewModelComponentBuilder(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    private static Map<Class<?>, Integer> classes;

    /** The view model classes of the activity that the build holds, each with its index in a(), looked up once. */
    static synchronized Map<Class<?>, Integer> classes(ActivityComponent activityComponent) {
        if (classes != null) return classes;
        classes = new LinkedHashMap<>();
        int index = 0;
        for (Object name : activityComponent.a()) {
            try {
                classes.put(Class.forName((String) name), index);
            } catch (ClassNotFoundException e) {
                // A view model whose screen is not in the build.
            }
            index++;
        }
        return classes;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.handle = handle;
        return this;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public dagger.hilt.android.components.ViewModelComponent build() {
        ViewModelComponent component = new ViewModelComponent(activityComponent.appComponent, activityComponent.retainedComponent, handle);
        for (Map.Entry<Class<?>, Integer> entry : classes(activityComponent).entrySet()) {
            component.viewModels.put(entry.getKey(), new SwitchingProvider(activityComponent.appComponent, component, entry.getValue(), 1));
        }
        return component;
    }
}
