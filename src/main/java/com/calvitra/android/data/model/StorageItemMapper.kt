/*
 * Copies label and storageLocation between RemoteUserDocument and UserDocument in both directions,
 * so a round trip keeps both fields.
 */
package com.calvitra.android.data.model

import app.model.UserDocument

fun RemoteUserDocument.toDomainModel(): UserDocument {
    return UserDocument(
        label = label,
        storageLocation = storageLocation
    )
}

fun UserDocument.toRemoteModel(): RemoteUserDocument {
    return RemoteUserDocument(
        label = label,
        storageLocation = storageLocation
    )
}
