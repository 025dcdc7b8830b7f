package app.userdata

import app.data.profile.UserDocumentsUploader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The user's added documents, as results from the "userAddedDocuments" node, while collected. */
internal fun userDocumentsCoroutine(repository: UserDataRepository): Flow<Any?> =
    callbackFlow { UserDocumentsUploader(repository).upload(this) }
