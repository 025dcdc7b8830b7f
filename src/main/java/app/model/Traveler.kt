package app.model

import com.calvitra.android.domain.model.VisaRequirement

/**
 * A co-traveler inside an application: the parts of the application that are kept per person.
 */
data class Traveler(
    val travelerId: String,
    val name: String? = null,
    val photo: Photo? = null,
    val requirement: VisaRequirement? = null,
    val postCheckout: PostCheckout = PostCheckout.Empty,
    val application: List<String>? = null,
    val trackers: List<TrackerStep> = emptyList(),
    val verify: VisaVerify? = null,
    val bounds: List<VisaBound>? = null
) {
    val visaVerify: VisaVerify?
        get() = verify

    val visaBounds: List<VisaBound>?
        get() = bounds
}

typealias ScanCandidate = Traveler
