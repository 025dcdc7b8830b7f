/*
 * Downloads the visa PDF into a new cache file and then reports the outcome through the view
 * model's state. A url starting with "http" goes through the document repository, and any other
 * url goes through the file store.
 */
package app.pdf.ui

import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import com.calvitra.android.viewVisa.ViewVisaViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.UUID

internal class DownloadVisaCoroutine(
    private val model: ViewVisaViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var result: FormEvent<*>
        model.isLoading.value = true
        // A random UUID name keeps each download from overwriting an earlier file.
        val targetFile = File(model.context.cacheDir, UUID.randomUUID().toString() + ".pdf")
        val url = model.downloadUrl
        if (url.startsWith("http")) {
            result = model.documentRepository.download(url, targetFile)
        } else {
            result = model.fileStore.downloadTo(targetFile, url)
        }
        // On success the renderer is refreshed before the new file is selected; any other result
        // sets isSaving instead.
        if (result is SuccessResult) {
            model.renderer.refresh(true)
            model.selectedPage.value = targetFile
        } else {
            model.isSaving.value = true
        }
        model.isLoading.value = false
    }
}
