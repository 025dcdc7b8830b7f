package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route of the forex card home for one visa application.
 */
@Serializable
@SerialName("com.calvitra.android.forex.ui.home.ForexHomeScreen")
data class ForexHomeScreen(
    val applicationId: String,
)
