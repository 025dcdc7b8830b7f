package viewmodel;

import U2.c_2;

import a2.k_2;

import android.app.Activity;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.v0;
import androidx.lifecycle.x0;

import java.util.Set;

import app.util3.Utils;

import app.di3.ActivityComponent;

import app.di2.ViewModelDependencies;

/**
 * Sends classes named in hiltClassNames to the Hilt factory and all others to the fallback
 * factory.
 */
public final class DelegatingViewModelFactory implements A0_2 {
    public final A0_2 fallbackFactory;
    public final HiltViewModelFactory hiltFactory;
    public final Set<String> hiltClassNames;

    public DelegatingViewModelFactory(Set<String> set, A0_2 defaultFactory, ViewModelDependencies viewModelDependencies) {
        this.hiltClassNames = set;
        this.fallbackFactory = defaultFactory;
        this.hiltFactory = new HiltViewModelFactory(viewModelDependencies);
    }

    public static DelegatingViewModelFactory forActivity(Activity activity, v0 defaultFactory) {
        // The resolved holder must be an ActivityComponent, or the cast below throws
        // ClassCastException.
        FactoryEntryPoint factoryEntryPoint = (FactoryEntryPoint) Utils.resolveComponentHolder(FactoryEntryPoint.class, activity);
        ActivityComponent activityComponent = (ActivityComponent) factoryEntryPoint;
        // The name set and both components come from one activity component, so the routing set
        // and the provider map agree.
        return new DelegatingViewModelFactory(activityComponent.viewModelClassNames(), defaultFactory, new ViewModelDependencies(activityComponent.appComponent, activityComponent.retainedComponent));
    }

    @Override
    public final x0 create(tj.d_2 modelClass, c_2 extras) {
        return k_2.b(this, modelClass, extras);
    }

    @Override
    public final x0 create(Class cls, c_2 extras) {
        // Matching is by exact fully qualified name, so subclasses of a listed class go to the
        // fallback.
        if (this.hiltClassNames.contains(cls.getName())) {
            return this.hiltFactory.create(cls, extras);
        }
        return this.fallbackFactory.create(cls, extras);
    }

    @Override
    public final x0 create(Class cls) {
        // Same routing as the extras overload, without creation extras.
        if (this.hiltClassNames.contains(cls.getName())) {
            return this.hiltFactory.create(cls);
        }
        return this.fallbackFactory.create(cls);
    }
}
