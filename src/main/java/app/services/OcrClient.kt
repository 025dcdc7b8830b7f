package app.services

import app.input.TaggedHandler

/** Where a traveller's scanned document images are stored: the signed-in user's folder, as for the photo. */
class OcrClient(private val session: TaggedHandler) {

    /** The user's own images sit at the folder's top level, a co-traveller's in a sub-folder named by id. */
    fun buildImagePath(travelerId: String, name: String): String {
        val uid = session.getCurrentUid()
        return if (travelerId == uid) "$uid/$name.jpg" else "$uid/$travelerId/$name.jpg"
    }
}
