package quameria

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.screens.openDocumentCapture
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel

/** Opens the capture or upload flow of one post-checkout document (see openDocumentCapture). */
object DocumentNavigation {
    fun openDocument(
        model: QuameriaPostCheckoutViewModel, nav: NavController, travelerId: String, doc: DocumentConfig, info: DocumentInfo?, isPacket: Boolean,
    ) = openDocumentCapture(model, nav as NavHostController, travelerId, doc, info, isPacket)
}
