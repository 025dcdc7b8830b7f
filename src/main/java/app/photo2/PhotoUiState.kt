/*
 * Immutable snapshot of the photo screen's state for rendering.
 */
package app.photo2

import android.net.Uri
import app.checkout.models.Country

data class PhotoUiState(
  val isLoading: Boolean,
  val imageUri: Uri?,
  val destCountry: Country?,
  val isLiveScanEnabled: Boolean
)
