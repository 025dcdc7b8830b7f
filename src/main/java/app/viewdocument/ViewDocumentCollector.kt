/*
 * Implements one flow collector class with five behaviours, where variant picks how each emitted
 * value and the target are cast and applied. Variant 0 renders a view-document state: content, an
 * image loaded through Glide, or a PDF opened into a list adapter. Variant 1 toggles a delete view
 * model's enabled state and variant 2 reports that a delete has finished. Variant 3 shows or
 * clears a text field's trailing icon, and any other variant merges incoming document details into
 * a holder. The value and target types must match the variant, or the casts throw
 * ClassCastException.
 */
package app.viewdocument

import android.os.ParcelFileDescriptor
import android.view.View
import app.field.IconTrailingAction
import app.form.DetailsHolder
import app.form.DocumentDetails
import app.form.TextInputCallback
import app.form.TextInputViewModel
import app.image.ImageLoadListener
import app.pdf.PdfViewer
import app.checkout.models.AppUtils
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.ui.document.viewDocument.DeleteDocumentViewModel
import com.calvitra.android.ui.document.viewDocument.ViewDocumentFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector

class ViewDocumentCollector(
    private val target: Any,
    private val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val documentState = value as ViewDocumentState
                val baseFragment = target as BaseViewDocumentFragment
                // A ready state only calls showContent; the image and PDF branches run only when
                // the content is not ready.
                if (documentState.isContentReady) {
                    baseFragment.showContent()
                }
                else {
                    val imageUrl = documentState.imageUri
                    // An image URI takes priority over a PDF file. The image view is shown and the
                    // PDF list is hidden, with ImageLoadListener variant 1 attached as the request
                    // listener.
                    if (imageUrl != null) {
                        val application_widget_request_builder = Glide.with(baseFragment)
                        val application_widget_request = application_widget_request_builder.load(imageUrl)
                        val factory = ImageLoadListener(baseFragment, 1)
                        val application_widget = application_widget_request.listener(factory)
                        // Each binding!! read throws if the fragment's view binding has been
                        // cleared, so this path depends on the collection running only while the
                        // view exists.
                        val gBinding2 = baseFragment.binding!!
                        application_widget.into(gBinding2.documentImage)
                        val gBinding3 = baseFragment.binding!!
                        gBinding3.documentImage.setVisibility(View.VISIBLE)
                        val gBinding4 = baseFragment.binding!!
                        gBinding4.rvPdfList.setVisibility(View.GONE)
                    }
                    else {
                        // With neither an image URI nor a PDF file, nothing on screen changes for
                        // this state.
                        val pdfFile = documentState.pdfFile
                        if (pdfFile != null) {
                            try {
                                val modeReadOnly = 268435456
                                // The descriptor is stored on the fragment before the viewer is
                                // built, so the fragment holds it even if PdfViewer construction
                                // throws.
                                val param = ParcelFileDescriptor.open(pdfFile, modeReadOnly)
                                baseFragment.pdfDescriptor = param
                                val context = baseFragment.requireContext()
                                val descriptor = param!!
                                val viewer = PdfViewer(context, descriptor)
                                baseFragment.pdfViewer = viewer
                                val gBinding5 = baseFragment.binding!!
                                val adapter = baseFragment.pdfViewer
                                // The PdfViewer serves as the adapter for the page list.
                                gBinding5.rvPdfList.setAdapter(adapter)
                            }
                            catch (e: Exception) {
                                // A SecurityException is shown as a password-protected document;
                                // other exceptions show a general toast that the document cannot
                                // be opened.
                                if (e is SecurityException) {
                                    val context = baseFragment.requireContext()
                                    AppUtils.showToast(context, 1, "Cannot open, Document is password protected")
                                } else {
                                    AppUtils.showToast(baseFragment.requireContext(), 1, "Cannot open document")
                                }
                            }
                            // These visibility changes run after the try, so the PDF list is shown
                            // and the loader hidden even when opening failed and a toast was
                            // shown.
                            val gBinding6 = baseFragment.binding!!
                            gBinding6.rvPdfList.setVisibility(View.VISIBLE)
                            val gBinding7 = baseFragment.binding!!
                            gBinding7.documentImage.setVisibility(View.GONE)
                            val gBinding8 = baseFragment.binding!!
                            gBinding8.pbLoading.setVisibility(View.GONE)
                        }
                    }
                }
            }
            1 -> {
                // Only the first application in the emitted list counts; an empty list gives null,
                // which disables delete.
                val visa_application = (value as List<*>).firstOrNull() as VisaApplication?
                val deleteDocumentViewModel = target as DeleteDocumentViewModel
                val mNavToolbar = deleteDocumentViewModel.deleteEnabledState
                val packet = visa_application?.packet
                // Delete is enabled only when that application's packet is neither null nor empty;
                // a null application or an empty packet yields false.
                mNavToolbar.value = !(packet == null || packet.isEmpty())
            }
            2 -> {
                // A false emission is ignored; only true triggers onDeleteComplete.
                if (value as Boolean) {
                    val viewDocumentFragment = target as ViewDocumentFragment
                    viewDocumentFragment.onDeleteComplete()
                }
            }
            3 -> {
                val length = (value as String).length
                val viewModel = target as TextInputViewModel
                val mDocumentAddress2 = viewModel.textField.trailingIcon
                // This compare-and-set loop reads the current icon, computes the new one and
                // retries if another writer changed the value in between, so a concurrent update
                // is not overwritten.
                while (true) {
                    val value2 = mDocumentAddress2.value
                    // Empty text clears the icon. Any non-empty text, for example "ab" with length
                    // 2, installs a trailing action wired to TextInputCallback variant 2.
                    val q = if (length == 0) null else IconTrailingAction(
                            2131232642,
                            true,
                            TextInputCallback(viewModel, 2),
                            2
                        )
                    val updateValue = (mDocumentAddress2.compareAndSet(value2, q))
                    if (updateValue) {
                        break
                    } }
            }
            else -> {
                // A null emission rebuilds the current details unchanged; when there are no
                // current details either, every field is null.
                val documentDetails2 = (value as DocumentDetails?)
                val detailsHolder = target as DetailsHolder
                // Primary text, secondary text and enabled keep the holder's current value when it
                // is non-null and otherwise fall back to the incoming details, while type prefers
                // the incoming value. For example, current ("A", t1, null, true) and incoming
                // ("B", t2, "S", false) give ("A", t2, "S", true).
                val value3 = detailsHolder.details.value
                val string3 = value3?.primaryText
                var a2 = string3
                if (string3 == null) {
                    a2 = documentDetails2?.primaryText
                }
                val b = documentDetails2?.type ?: value3?.type

                val c = value3
                var c2 = c?.secondaryText
                if (c2 == null) {
                    c2 = documentDetails2?.secondaryText
                }
                val d = c?.enabled ?: documentDetails2?.enabled
                val state = detailsHolder.details
                val documentDetails3 = DocumentDetails(a2, b, c2, d)
                // The merged object replaces the holder's details through emit.
                state.emit(documentDetails3)
            }
        }
    }

}
