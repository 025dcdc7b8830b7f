/*
 * Describes a single map marker: position, title, optional snippet, icon resource and type.
 */
package app.ui.travel

import com.google.android.gms.maps.model.LatLng

data class Marker(
    val latLng: LatLng,
    val title: String,
    val snippet: String? = null,
    val iconRes: Int,
    val type: MarkerType,
)
