package app.uploadDocument

import android.net.Uri
import app.checkout.models.AppUtils
import app.checkout.models.createTempPdfFile
import com.calvitra.android.ui.uploadDocument.UploadDocumentViewModel

/**
 * Copies a picked non-image document (a PDF) into a temp file as it is, then selects it.
 */
suspend fun copyDocumentToFileCoroutine(viewModel: UploadDocumentViewModel, documentUri: Uri) {
    val context = viewModel.context
    val pdfFile = createTempPdfFile(context)
    AppUtils.copyUriToFile(documentUri, context, pdfFile)
    viewModel.selectFile(pdfFile)
}
