/*
 * Deletes the document through authRepository, then drops the same path from the user-added list;
 * the cast throws for any other dataSource.
 */
package app.viewdocument

import com.calvitra.android.ui.document.viewDocument.DeleteDocumentViewModel
import app.userdata.UserDataRepository
import documents.dataSource

suspend fun DeleteDocumentViewModel.deleteDocumentLambda(storagePath: String) {
    authRepository.deleteDocument(storagePath)
    (documentRepository.dataSource as UserDataRepository).removeUserAddedDocument(storagePath)
}
