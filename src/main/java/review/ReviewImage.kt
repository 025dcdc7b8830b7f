package review

/** Which picture of the traveller a review image shows. */
enum class ImageType { Selfie, PassportFront, PassportBack }

/** One picture on the review screen and where it is stored. */
data class ReviewImage(val type: ImageType, val url: String)

/** The travel window shown on the review screen, as formatted dates. */
data class TravelPeriod(val startDate: String, val endDate: String)

/** Shown until the passport front is available. */
data object ReviewLoading

/** The review screen once the passport front exists: travel window, passport pages, service details and images. */
data class ReviewContent(
    val travelPeriod: TravelPeriod?,
    val passport: app.model.Passport,
    val passportBack: app.model.PassportBack?,
    val quameriaDetails: quameria.QuameriaDetails?,
    val calvitraBlackDetails: calvitrablack.CalvitraBlackDetails?,
    val images: List<ReviewImage>,
    val isEditable: Boolean,
)
