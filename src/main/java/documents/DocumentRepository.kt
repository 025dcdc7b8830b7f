package documents

import app.core.CountryRepository
import app.model.UserDocument
import app.userdata.UserDataRepository
import com.calvitra.android.data.model.toRemoteModel

// The document screens reach the user's data through CountryRepository, under the names below.

val CountryRepository.dataSource: UserDataRepository get() = database

/**
 * Records an uploaded file among the user's added documents; a file already listed under the same
 * storage location keeps its slot.
 */
suspend fun CountryRepository.updateDocument(storagePath: String, label: String, applicationId: String) {
    dataSource.updateUserAddedDocuments(UserDocument(label = label, storageLocation = storagePath).toRemoteModel())
}
