// Stand-in for maps-compose's Marker composables as their JVM facade (MarkerKt) exposes them (not served).
package com.google.maps.android.compose

import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.BitmapDescriptor

object MarkerKt {
    /** Marker(state, alpha, anchor, draggable, flat, icon, infoWindowAnchor, rotation, snippet, tag, title, visible, zIndex, 4 click handlers): no live map, nothing to add. */
    @JvmStatic
    fun Marker_ln9Ul_Y(
        state: MarkerState, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean, icon: BitmapDescriptor?,
        infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?, visible: Boolean, zIndex: Float,
        onClick: Any?, onInfoWindowClick: Any?, onInfoWindowClose: Any?, onInfoWindowLongClick: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {}

    /** MarkerInfoWindow: as [Marker_ln9Ul_Y], with the window's content. */
    @JvmStatic
    fun MarkerInfoWindow_dVEpkwM(
        state: MarkerState, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean, icon: BitmapDescriptor?,
        infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?, visible: Boolean, zIndex: Float,
        onClick: Any?, onInfoWindowClick: Any?, onInfoWindowClose: Any?, onInfoWindowLongClick: Any?, content: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {}
}
