/*
 * Builds the visa screen's result. It picks the verification data and the text bounds of either
 * the selected co-traveler or the main applicant, renders each page that has bounds to an image
 * file, and wraps everything in a success, error or loading result. Pages are read through a
 * PdfRenderer opened on a read-only descriptor, and the descriptor is closed on every exit path.
 */
package app.pdf.ui

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.model.VisaBound
import app.model.VisaVerify
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.viewVisa.ViewVisaViewModel
import java.io.File

internal class BuildVisaResultCoroutine(
    private val model: ViewVisaViewModel
) {
    suspend operator fun invoke(
        application: VisaApplication?,
        file: File?,
        length: Boolean,
        index: Boolean
    ): VisaResult {
        val coTravelerId = this.model.coTravelerId
        val userId = this.model.userId
        // A co-traveler id equal to the user id counts as the applicant, so the top-level fields
        // are used; if no co-traveler matches the id, both visaVerify and visaBounds end up null.
        val visaVerify: VisaVerify? = if (coTravelerId != null && coTravelerId != userId) {
            application?.coTravelersInfo?.firstOrNull { it.travelerId == coTravelerId }?.visaVerify
        } else {
            application?.visaVerify
        }
        val visaBounds: List<VisaBound>? = if (coTravelerId != null && coTravelerId != userId) {
            application?.coTravelersInfo?.firstOrNull { it.travelerId == coTravelerId }?.visaBounds
        } else {
            application?.visaBounds
        }
        val pages: List<PdfPage>
        // With no file or no bounds, no page is opened and pages stays empty.
        if (file != null && !visaBounds.isNullOrEmpty()) {
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = try {
                PdfRenderer(descriptor)
            } catch (e: Throwable) {
                // No renderer exists yet to own the descriptor, so it is closed here before the
                // failure is rethrown.
                descriptor.close()
                throw e
            }
            val list = ArrayList<PdfPage>()
            pages = list
            try {
                // Grouping opens each page only once; for example, bounds on pages 0, 0 and 2 give
                // two entries, page 0 with two bounds and then page 2, in first-seen order.
                for ((pageIndex, bounds) in visaBounds.groupBy { it.pageIndex }) {
                    try {
                        renderer.openPage(pageIndex).use { page ->
                            val aspectRatio = page.width.toFloat() / page.height
                            val imageFile = model.renderPageToFile(page)
                            list.add(PdfPage(imageFile, aspectRatio, ViewVisaViewModel.toTextBlocks(bounds)))
                        }
                    } catch (e: IllegalArgumentException) {
                        // Pages the renderer rejects are left out
                    }
                }
            } finally {
                // The renderer owns the descriptor and closes it too.
                renderer.close()
            }
        } else {
            pages = emptyList()
        }
        // Loading is returned whenever length is true or there is no file; otherwise a true index
        // or a file missing on disk gives Error.
        return if (!length && file != null) {
            if (!index && file.exists()) {
                PdfSuccessResult(file, visaVerify, pages, application?.destinationCountry)
            } else {
                VisaResultStates.Error
            }
        } else {
            VisaResultStates.Loading
        }
    }
}
