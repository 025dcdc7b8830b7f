/*
 * Wraps the required competition_rates list of CompetitionRate entries; a missing key makes
 * decoding fail.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.CompetitionRatesResponse")
data class CompetitionRatesResponse(
    @SerialName("competition_rates") val competitionRates: List<CompetitionRate>
) {
    companion object
}
