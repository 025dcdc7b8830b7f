/*
 * Pairs an optional destination country with an image Uri as an ImagePreviewState, printed as
 * Preview(...).
 */
package app.actions

import android.net.Uri
import app.checkout.models.Country

data class PreviewState(
    val destCountry: Country?,
    val imageUri: Uri,
) : ImagePreviewState {
    override fun toString(): String = "Preview(destCountry=$destCountry, imageUri=$imageUri)"
}
