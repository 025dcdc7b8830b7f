package data

import android.net.Uri
import app.checkout.models.FormEvent

/** The signed-in user's application data: the submission of an application and the stored photos. */
interface IRepository {

    /** Marks the application as submitted once the user has reviewed it. */
    suspend fun submitApplication(applicationId: String): FormEvent<Unit>

    /** Download URIs of the photos stored for the traveller, in the user's or the co-traveller's folder. */
    suspend fun getPhotos(travelerId: String): FormEvent<List<Uri>>

    /** Download URI of one stored photo; null inside when the photo cannot be reached. */
    suspend fun getPhotoUri(storagePath: String): Result<Uri?>
}
