package app.chatsdk

import app.core.CountryRepository
import app.model.TravelersRange
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the group discount rule for an application to [countryCode] from [residence]. The tier
 * picks the purpose the rule is asked for, as in the ETA request.
 */
internal class VisaFeeLoader(
    private val repository: CountryRepository,
    private val countryCode: String,
    private val residence: String,
    private val tier: Boolean,
) {
    /** The rule's version and bands; no version and no bands when there is no rule to read. */
    suspend operator fun invoke(): GroupDiscount = try {
        val purpose = if (tier) "calvitra_black" else "tourism"
        val rule = repository.apiService.getDiscountRule(countryCode, residence, purpose).body()!!.discountRule
        GroupDiscount(rule.version, rule.travelersRanges.map { TravelersRange(it.min, it.max, it.discountPercentage) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GroupDiscount(null, emptyList())
    }

    data class GroupDiscount(val version: String?, val travelersRanges: List<TravelersRange>)
}
