package visa

import app.checkout.models.Country
import com.calvitra.android.domain.model.VisaApplication

/** The visa capture screen: content stays null until the application and its country have loaded. */
data class CaptureUiState(val content: CaptureContent?)

/** The application, its destination country and the captured visa image, once there is one. */
data class CaptureContent(
    val application: VisaApplication?,
    val country: Country,
    val input: android.net.Uri?,
)
