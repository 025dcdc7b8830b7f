/*
 * LiveData wrapper that ties one loader to one observer. The loader reports completion to
 * onLoadComplete, which publishes the data. setValue then resets any pending loader, and the
 * LoaderObserver hands each value to the callbacks. Gaining and losing active observers starts and
 * stops the loader. destroy tears the pair down and tells the caller which loader is left.
 */
package app.loader;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.content.Loader;

import androidx.core.util.DebugUtils;

/**
 * Holds a single loader together with the observer that delivers its results.
 */
public final class LoaderInfo extends MutableLiveData implements Loader.OnLoadCompleteListener {
    public final int id;
    public final Bundle args;
    public final Loader loader;
    public LoaderObserver observer;

    public Loader pendingLoader;
    public LifecycleOwner owner;

    public LoaderInfo(int id, Bundle args,
                      Loader loader,
                      Loader pendingLoader) {
        this.id = id;
        this.args = args;
        this.loader = loader;
        this.pendingLoader = pendingLoader;
        // Registering under id routes this loader's results to onLoadComplete.
        loader.registerListener(id, this);
    }

    public final Loader destroy(boolean reset) {
        Loader currentLoader = this.loader;
        currentLoader.cancelLoad();
        currentLoader.abandon();
        // Captured before removeObserver, which nulls the field.
        LoaderObserver currentObserver = this.observer;
        if (currentObserver != null) {
            removeObserver(currentObserver);
            if ((reset) && (currentObserver.hasDelivered)) {
                currentObserver.callbacks.onLoaderReset(currentObserver.loader);
            }
        }
        currentLoader.unregisterListener(this);
        // With reset false and an observer that already delivered, the live loader is returned
        // unreset. With reset true, or with an observer that never delivered, the loader is reset
        // and pendingLoader is returned.
        if (((currentObserver != null) && (!currentObserver.hasDelivered)) || (reset)) {
            currentLoader.reset();
            return this.pendingLoader;
        }
        return currentLoader;
    }

    public final void reattach() {
        LifecycleOwner lifecycleOwner = this.owner;
        LoaderObserver currentObserver = this.observer;
        if ((lifecycleOwner != null) && (currentObserver != null)) {
            // Calls super to skip the override, which would clear owner and observer before
            // observe could use them.
            super.removeObserver(currentObserver);
            observe(lifecycleOwner, currentObserver);
        }
    }

    @Override
    public final void onLoadComplete(Loader loader, Object data) {
        // Delivered on the main thread directly; from any other thread it is posted there.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(data);
        } else {
            postValue(data);
        }
    }

    @Override
    public final void onActive() {
        // Runs when an active observer first appears.
        loader.startLoading();
    }

    @Override
    public final void onInactive() {
        loader.stopLoading();
    }

    @Override
    public final void removeObserver(Observer observer) {
        super.removeObserver(observer);
        // Both fields are cleared whichever observer was passed.
        this.owner = null;
        this.observer = null;
    }

    @Override
    public final void setValue(Object value) {
        super.setValue(value);
        // postValue ends in setValue on the main thread, so on either path the pending loader is
        // reset once, after the first value.
        Loader currentLoader = this.pendingLoader;
        if (currentLoader != null) {
            currentLoader.reset();
            this.pendingLoader = null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("LoaderInfo{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" #");
        builder.append(id);
        builder.append(" : ");
        DebugUtils.buildShortClassTag(loader, builder);
        builder.append("}}");
        return builder.toString();
    }
}
