/*
 * LiveData observer that forwards each value to onLoadFinished and records that a delivery
 * happened. LoaderInfo.destroy reads that flag to decide on onLoaderReset and on resetting the
 * loader.
 */
package app.loader;

import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager.LoaderCallbacks;

public final class LoaderObserver implements Observer {
    public final Loader loader;
    public final LoaderCallbacks callbacks;
    public boolean hasDelivered = false;

    public LoaderObserver(Loader loader, LoaderCallbacks callbacks) {
        this.loader = loader;
        this.callbacks = callbacks;
    }

    @Override
    public final void onChanged(Object value) {
        this.callbacks.onLoadFinished(loader, value);
        // Set after the callback, so a throwing onLoadFinished leaves it false.
        hasDelivered = true;
    }

    @Override
    public final String toString() {
        return callbacks.toString();
    }
}
