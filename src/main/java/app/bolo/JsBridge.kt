/*
 * Receives JSON messages from the page through a JavaScript interface and dispatches on the
 * payload's action field. CLOSE_BOLO posts a close runnable to the main looper. OPEN_FRESH_CHAT
 * calls AppUtils.initFreshchat with payload fields plus the fragment's view model.
 * DOWNLOAD_INVOICE hands a PDF to InvoiceShareCoroutine. Malformed JSON decodes to null and, like
 * an unknown action, is ignored.
 */
package app.bolo

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.checkout.models.AppUtils
import app.util.buildJsonConfig
import app.util2.BoloCloseRunnable
import com.calvitra.android.bolo.BoloWebviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class JsBridge(
    private val fragment: BoloWebviewFragment
) {

    @JavascriptInterface
    fun postMessage(payload: String) {
        val jsonConfig = buildJsonConfig(JsonConfigurator)
        // Unknown keys are ignored per JsonConfigurator, and any other decoding failure yields
        // null.
        val event: BoloPayload? = try { jsonConfig.decodeFromString(BoloPayload.serializer(), payload) } catch (_: Exception) { null }
        
        if (event?.action == "CLOSE_BOLO") {
            Handler(Looper.getMainLooper()).post(BoloCloseRunnable(fragment, 20))
            return
        }

        if (event?.action == "OPEN_FRESH_CHAT") {
            val opt = event.data
            val context = fragment.requireContext()
            if (opt == null) return
            // A missing data object or uid ends the call silently, while a missing applicationId
            // or purpose becomes an empty string.
            val owner = opt.uid ?: return
            val app = opt.applicationId.orEmpty()
            val seg = opt.purpose.orEmpty()
            AppUtils.initFreshchat(
                context, owner,
                app,
                fragment.getViewModel().userId,
                fragment.getViewModel().sessionToken,
                opt.residence,
                opt.destinationCountry,
                opt.countryName,
                fragment.getViewModel().currentUrl,
                opt.cadenceUrl,
                seg,
                fragment.getViewModel().hasLoaded
            )
            return
        }

        if (event?.action == "DOWNLOAD_INVOICE") {
            val invoice = event.data ?: return
            val invoiceNumber = invoice.invoiceNumber ?: return
            val invoiceDocumentFile = invoice.invoiceDocumentFile ?: return
            val invoiceDocumentType = invoice.invoiceDocumentType ?: return
            // All three invoice fields must be present and the type must equal application/pdf
            // exactly, so APPLICATION/PDF is dropped.
            if (invoiceDocumentType != "application/pdf") return
            AppUtils.showToast(fragment.requireContext(), Toast.LENGTH_SHORT, "Downloading...")
            // Runs on the IO dispatcher within the fragment's lifecycle scope, so the write is
            // cancelled if that lifecycle is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                InvoiceShareCoroutine(invoiceNumber, fragment, invoiceDocumentFile).share()
            }
            return
        }
    }
}
