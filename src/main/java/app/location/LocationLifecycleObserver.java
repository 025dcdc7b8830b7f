/*
 * Ties fused location updates to a lifecycle. On ON_START it registers the callback for the stored
 * request, and on ON_STOP it unregisters the same callback; every other event is ignored.
 * LocationDisposable holds the same client and callback, and on dispose removes both the updates
 * and this observer. A start and stop cycle can repeat as the owner moves between states, each
 * time re-registering with the unchanged request.
 */
package app.location;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

public final class LocationLifecycleObserver implements LifecycleEventObserver {
    public final FusedLocationProviderClient client;
    public final LocationCallback callback;
    public final LocationRequest request;

    public LocationLifecycleObserver(
            FusedLocationProviderClient fusedLocationProviderClient,
            LocationRequest locationRequest,
            LocationResultCallback locationCallback) {
        this.client = fusedLocationProviderClient;
        this.request = locationRequest;
        this.callback = locationCallback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle.Event event2 = Lifecycle.Event.ON_START;
        LocationCallback locationCallback = this.callback;
        FusedLocationProviderClient fusedLocationProviderClient = this.client;
        if (event == event2) {
            // Results are delivered on the main looper, so the callback runs on the UI thread
            // whatever thread raised the event.
            fusedLocationProviderClient.requestLocationUpdates(
                    this.request, locationCallback, Looper.getMainLooper());
        } else if (event == Lifecycle.Event.ON_STOP) {
            // Removal uses the same callback instance that was registered, which is what lets the
            // client match and drop it.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }
}
