package app.extradetails

import android.net.Uri
import app.data.sync.VisaApplicationRepository
import app.dispatch3.TaggedHolder
import com.calvitra.android.domain.model.VisaRequirement

/** Stores the answered questions of one traveller on the application. */
suspend fun VisaApplicationRepository.saveAnswers(
    applicationId: String,
    travelerId: String,
    questions: List<VisaRequirement.AdditionalQuestion>,
) = setAdditionalQuestions(applicationId, travelerId, questions)

/** Uploads a picked file to [name], its full storage path. */
suspend fun TaggedHolder.uploadUri(uri: Uri, name: String): Any = uploadUri(uri, storagePath = name)

internal object HashUtils {
    /** A storage file name for a question's document: the prefix, a hash of the key, the suffix. */
    fun fileNameFor(value: String, prefix: String, suffix: String): String =
        prefix + Integer.toHexString(value.hashCode()) + suffix
}

internal object StringUtils {
    fun join(vararg parts: String): String = parts.joinToString("")
}
