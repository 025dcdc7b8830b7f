/*
 * Carries one competitor's rate and its percentage difference, read from snake_case keys; all
 * three fields are required and non-null.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.CompetitionRatesResponse.CompetitionRate")
data class CompetitionRate(
    @SerialName("competitor_id") val competitorId: String,
    @SerialName("rate") val rate: Float,
    @SerialName("rate_diff_percentage") val rateDiffPercentage: Float
) {
    companion object
}
