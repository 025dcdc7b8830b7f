/*
 * Implements a three-argument function on top of FunctionReferenceImpl and uses kind to choose
 * what the call does with the bound receiver. Kind 0 forwards the first two arguments to a
 * two-argument function. Kind 1 navigates from a VisaUnlockFragment with a bundle of ids. Kind 2
 * calls the view model's renderDocument with the caller's continuation. Any other kind builds a
 * drag decoration from the view's density and starts drag-and-drop from a ComposeHostView.
 */
package app.quameria.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import app.checkout.models.AppUtils
import app.shared.BehaviorUtils
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.calvitra.android.visaUnlock.VisaUnlockFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.density.DensityScale
import ui.draganddrop.DragDecorationBuilder
import androidx.compose.ui.geometry.Offset
import ui.platform.ComposeHostView
import ui.platform.DragAndDropStarter

class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Plain two-argument function; the continuation argument is not used.
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?, Any?) -> Any?).invoke(firstArg, secondArg)
            }
            1 -> {
                val applicationId = firstArg as String
                val coTravelerId = secondArg as String?
                val downloadUrl = thirdArg as String?
                val fragment = receiver as VisaUnlockFragment
                val navController = AppUtils.findNavController(fragment)
                // Null co-traveler ids or download URLs are still put into the bundle, under their
                // keys with null values.
                val args = Bundle().apply {
                    putString("visa_application_id", applicationId)
                    putString("co_traveler_id", coTravelerId)
                    putString("visa_application_download_url", downloadUrl)
                }
                navController.navigate(2131361900, args, null)
                // Unit is returned because this path produces no value but the function type
                // requires a result.
                Unit
            }
            // The result is what the compiled suspend call returns, which can be the
            // COROUTINE_SUSPENDED marker, so the caller must treat it as a coroutine step.
            2 -> {
                val applicationId = firstArg as String
                val packageId = secondArg as String
                @Suppress("UNCHECKED_CAST")
                val continuation = thirdArg as Continuation<Any?>
                val renderDocument: suspend (String, String) -> Any? =
                    (receiver as QuameriaPostCheckoutViewModel)::renderDocument
                // The caller supplies the continuation, so the suspend function is called in its compiled form.
                @Suppress("UNCHECKED_CAST")
                (renderDocument as (String, String, Continuation<Any?>) -> Any?)
                    .invoke(applicationId, packageId, continuation)
            }
            else -> {
                BehaviorUtils.verify(firstArg)
                // The Offset is passed on as its packed Long value rather than as an Offset
                // object.
                val decorationSize = (secondArg as Offset).packedValue
                @Suppress("UNCHECKED_CAST")
                val drawDecoration = thirdArg as (Any?) -> Unit
                val view: View = receiver as ComposeHostView
                val resources = view.context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                // Density and font scale are read from the view's own resources, so the decoration
                // is sized for the display the view is on.
                val densityScale = DensityScale(density, fontScale)
                val decoration = DragDecorationBuilder(densityScale, decorationSize, drawDecoration)
                // Below API 24 this path always fails.
                if (Build.VERSION.SDK_INT < 24) {
                    throw NullPointerException()
                }
                // Starts the drag from the host view with null as the second argument and the
                // built decoration.
                DragAndDropStarter.start(view, null, decoration)
            }
        }
    }
}
