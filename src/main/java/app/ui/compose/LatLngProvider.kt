/*
 * Returns the stored location on every call, whatever the kind.
 */
package app.ui.compose

import com.google.android.gms.maps.model.LatLng

class LatLngProvider(
  val location: LatLng,
  val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? = when (kind) {
    else -> location
  }
}
