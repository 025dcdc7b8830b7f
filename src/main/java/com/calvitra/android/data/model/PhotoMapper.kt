/*
 * Copies the storage location between the remote and domain photo types in both directions.
 */
package com.calvitra.android.data.model

import app.model.Photo

fun RemotePhoto.toDomainModel(): Photo {
    return Photo(
        storageLocation = storageLocation
    )
}

fun Photo.toRemoteModel(): RemotePhoto {
    return RemotePhoto(
        storageLocation = storageLocation
    )
}
