/*
 * Wraps a document id and type in a UserDocument and converts it with toRemoteModel. It then
 * passes the result to the upload service's data source as an update to user-added documents.
 */
package app.document.upload

import com.calvitra.android.data.model.toRemoteModel
import com.calvitra.android.ui.document.addUpdateDocument.AddUpdateDocumentViewModel
import app.model.UserDocument
import documents.dataSource
import kotlinx.coroutines.CoroutineScope

fun updateDocument(
    viewModel: AddUpdateDocumentViewModel,
    id: String,
    type: String
): suspend CoroutineScope.() -> Unit = {
    val userDocument = UserDocument(id, type)
    viewModel.uploadService.dataSource.updateUserAddedDocuments(userDocument.toRemoteModel())
}
