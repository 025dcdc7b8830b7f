package app.quamevik

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the encoded type name stable if this class moves.
 */
@Serializable
@SerialName("com.calvitra.android.forex.ui.quameVik.CompareQuameVikScreen")
data class CompareQuameVikScreen(
    val cardId: String,
    val currencyCode: String,
)
