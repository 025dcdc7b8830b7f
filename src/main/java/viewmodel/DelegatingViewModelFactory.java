/*
 * Chooses, per ViewModel class, between two factories. A class whose fully qualified name is in
 * the given set goes to a HiltViewModelFactory built from the dependencies, and every other class
 * goes to the supplied fallback factory. forActivity resolves the activity's component, reads the
 * class-name set and the app and retained components from it, and builds the factory. The KClass
 * overload hands off to k_2.b.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import a2.k_2;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import java.util.Set;

import app.util3.Utils;

import app.di3.ActivityComponent;

import app.di2.ViewModelDependencies;
import kotlin.reflect.KClass;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory fallbackFactory;
    public final HiltViewModelFactory hiltFactory;
    public final Set<String> hiltClassNames;

    public DelegatingViewModelFactory(Set<String> set, ViewModelProvider.Factory defaultFactory, ViewModelDependencies viewModelDependencies) {
        this.hiltClassNames = set;
        this.fallbackFactory = defaultFactory;
        this.hiltFactory = new HiltViewModelFactory(viewModelDependencies);
    }

    public static DelegatingViewModelFactory forActivity(Activity activity, ViewModelProvider.Factory defaultFactory) {
        FactoryEntryPoint factoryEntryPoint = (FactoryEntryPoint) Utils.resolveComponentHolder(FactoryEntryPoint.class, activity);
        // The cast requires the resolved entry point to be an ActivityComponent; anything else
        // throws ClassCastException here.
        ActivityComponent activityComponent = (ActivityComponent) factoryEntryPoint;
        return new DelegatingViewModelFactory(activityComponent.viewModelClassNames(), defaultFactory, new ViewModelDependencies(activityComponent.appComponent, activityComponent.retainedComponent));
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return k_2.b(this, modelClass, extras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // The match is on the exact getName string, which for a nested class is the binary name
        // with a $ separator.
        if (this.hiltClassNames.contains(cls.getName())) {
            return this.hiltFactory.create(cls, extras);
        }
        return this.fallbackFactory.create(cls, extras);
    }

    @Override
    public final ViewModel create(Class cls) {
        // Same routing as the overload above, but without creation extras.
        if (this.hiltClassNames.contains(cls.getName())) {
            return this.hiltFactory.create(cls);
        }
        return this.fallbackFactory.create(cls);
    }
}
