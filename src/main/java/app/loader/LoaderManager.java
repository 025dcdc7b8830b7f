package app.loader;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.content.Loader;

/**
 * Provides access to loaders for loading and managing arbitrary data through
 * {@link LoaderCallbacks}.
 */
public abstract class LoaderManager {
    /**
     * The owner must also implement ViewModelStoreOwner, or the cast throws ClassCastException.
     * Its view model store is handed to the new manager together with the owner.
     */
    public static LoaderManagerImpl create(LifecycleOwner owner) {
        return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }

    /**
     * Ensures a loader is initialized and associates it with this Activity/Fragment.
     *
     * @param args     Optional arguments to supply to the loader at construction.
     * @param callback Interface implemented by an app component for receiving events before and after
     *                 the data is loaded.
     * @return the loader
     */
    public abstract Loader initLoader(Bundle args, LoaderCallbacks callback);

    /**
     * Starts a new or restarts an existing {@code Loader} in this manager and registers the
     * callback with it, using the optionally provided {@code args}.
     *
     * @param id       A unique identifier for this loader.
     * @param args     Optional arguments to supply to the loader at construction.
     * @param callback Interface implemented by an app component for receiving events before and after
     *                 the data is loaded.
     * @return the newly created Loader
     */
    public abstract Loader restartLoader(int id, Bundle args, LoaderCallbacks callback);
}
