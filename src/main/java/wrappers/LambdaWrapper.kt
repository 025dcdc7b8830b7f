package wrappers

import app.model.DiscountRule
import app.model.TravelersRange
import app.network.ApiService
import com.calvitra.android.explore.data.network.ReviewsResponse

/** The country detail page's group discount and reviews, read from the API for one destination and residence. */
class LambdaWrapper(private val api: ApiService) {
    /** The default bands (the i18 ones for residents outside India) when the rule can't be read. */
    suspend fun fetchDiscountRule(countryCode: String, residenceCode: String, isCalvitraBlack: Boolean): DiscountRule = try {
        val purpose = if (isCalvitraBlack) "calvitra_black" else "tourism"
        val rule = api.getDiscountRule(countryCode, residenceCode, purpose).body()!!.discountRule
        DiscountRule(rule.countryCode, rule.residenceCode, rule.travelersRanges.map { TravelersRange(it.min, it.max, it.discountPercentage) }, rule.version)
    } catch (e: Exception) {
        DiscountRule.getDefault(residenceCode != "IN")
    }

    /** The published reviews of [countryCode] by travellers from [residenceCode]; none when they can't be read. */
    suspend fun fetchReviews(countryCode: String, residenceCode: String): List<ReviewsResponse.Review> = try {
        api.getReviews(countryCode, residenceCode).body()!!.reviews
    } catch (e: Exception) {
        emptyList()
    }
}
