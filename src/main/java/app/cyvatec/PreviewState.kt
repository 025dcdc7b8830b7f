/*
 * Pairs an optional destination country with an image Uri, and gives a short toString.
 */
package app.cyvatec

import app.checkout.models.Country
import android.net.Uri

public data class PreviewState(
    override val destCountry: Country?,
    public val imageUri: Uri
) : RemoteApplicant {
  override fun toString(): String = "Preview(destCountry=$destCountry, imageUri=$imageUri)"
}
