/*
 * Cleanup returned from a Compose disposable effect. When the effect leaves composition, dispose
 * stops location updates for the callback and detaches the lifecycle observer from its owner. It
 * pairs with LocationLifecycleObserver, which starts and stops the same updates on ON_START and
 * ON_STOP.
 */
package app.location;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

public final class LocationDisposable implements DisposableEffectResult {
    public final FusedLocationProviderClient client;
    public final LocationCallback callback;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;

    /**
     * Accepts the concrete callback and observer types but stores them as the general
     * LocationCallback and LifecycleEventObserver.
     */
    public LocationDisposable(
            FusedLocationProviderClient fusedLocationProviderClient,
            LocationResultCallback locationCallback,
            LifecycleOwner lifecycleOwner,
            LocationLifecycleObserver lifecycleEventObserver) {
        this.client = fusedLocationProviderClient;
        this.callback = locationCallback;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        // Updates are removed here directly because, once the observer is detached, it will never
        // receive the ON_STOP that would otherwise remove them.
        this.client.removeLocationUpdates(this.callback);
        // After removal the observer gets no further ON_START, so updates cannot be re-requested
        // after disposal.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
