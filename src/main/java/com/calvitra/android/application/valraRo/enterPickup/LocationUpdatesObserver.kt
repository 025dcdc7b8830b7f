/*
 * Ties fused location updates to a lifecycle: updates are requested when the owner starts and
 * removed when it stops, so the callback fires only while the owner is started.
 */
package com.calvitra.android.application.valraRo.enterPickup

import android.annotation.SuppressLint
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest

/**
 * The lint check is suppressed, so the caller must hold location permission before registering
 * this observer.
 */
@SuppressLint("MissingPermission")
internal class LocationUpdatesObserver(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val locationRequest: LocationRequest,
    private val locationCallback: LocationCallback
): LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Results are delivered on the main looper, so the callback runs on the UI thread.
                fusedLocationClient.requestLocationUpdates( locationRequest, locationCallback, Looper.getMainLooper())
            }

            Lifecycle.Event.ON_STOP -> {
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }

            else -> {}
        }
    }

}
