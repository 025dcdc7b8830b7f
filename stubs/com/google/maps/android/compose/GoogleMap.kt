// Stand-in for com.google.maps.android:maps-compose (not served): map state kept in Compose state, the camera moved by CameraUpdateFactory's updates; no map tiles are drawn.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import android.os.IBinder
import androidx.compose.runtime.remember
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
    var isMoving: Boolean by mutableStateOf(false)
        private set

    /** Moves the camera at once: the update is the step [CameraUpdates] wrapped. */
    @Suppress("UNCHECKED_CAST")
    fun move(update: CameraUpdate) { position = ObjectWrapper.unwrap<(CameraPosition) -> CameraPosition>(update.zza())(position) }

    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) = move(update)

    companion object {
        /** Saves the state as its camera position, as the library does. */
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(save = { it.position }, restore = { CameraPositionState(it) })
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
    var isInfoWindowShown: Boolean by mutableStateOf(false)
        private set

    fun showInfoWindow() { isInfoWindowShown = true }
    fun hideInfoWindow() { isInfoWindowShown = false }

    companion object {
        /** Compose's stability flag of this class, read by callers that pass it on as $changed bits. */
        val `$stable`: Int get() = 0
    }
}

data class MapProperties(
    val isBuildingEnabled: Boolean = false,
    val isIndoorEnabled: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val isTrafficEnabled: Boolean = false,
    val maxZoomPreference: Float = 21f,
    val minZoomPreference: Float = 3f,
)

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)

/** CameraUpdateFactory's delegate, which a live map installs: each update is the step it makes from a camera position (no projection: a scroll stays put). */
private object CameraUpdates : ICameraUpdateFactoryDelegate {
    private fun step(to: (CameraPosition) -> CameraPosition) = ObjectWrapper.wrap(to)
    private fun at(target: LatLng, zoom: Float? = null) = step { CameraPosition(target, zoom ?: it.zoom, it.tilt, it.bearing) }
    private fun zoom(by: (Float) -> Float) = step { CameraPosition(it.target, by(it.zoom), it.tilt, it.bearing) }
    override fun newCameraPosition(position: CameraPosition) = step { position }
    override fun newLatLng(latLng: LatLng) = at(latLng)
    override fun newLatLngZoom(latLng: LatLng, zoom: Float) = at(latLng, zoom)
    override fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = at(bounds.center)
    override fun newLatLngBoundsWithSize(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = at(bounds.center)
    override fun scrollBy(x: Float, y: Float) = step { it }
    override fun zoomBy(amount: Float) = zoom { it + amount }
    override fun zoomByWithFocus(amount: Float, x: Int, y: Int) = zoom { it + amount }
    override fun zoomIn() = zoom { it + 1 }
    override fun zoomOut() = zoom { it - 1 }
    override fun zoomTo(zoom: Float) = zoom { zoom }
    override fun asBinder(): IBinder? = null
}

/** Lays out an empty map area; the map reports loaded once it entered the composition, then its content runs. */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    remember { CameraUpdateFactory.zza(CameraUpdates) }
    Box(modifier) { content() }
    LaunchedEffect(Unit) { onMapLoaded() }
}

/** A marker has nothing to draw without a live map; its state stays with the caller. */
@Composable
fun Marker(state: MarkerState = MarkerState(), title: String? = null, snippet: String? = null, visible: Boolean = true) {}
