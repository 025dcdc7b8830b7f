/*
 * Looks up a country's states in a JSON document supplied by the holder. When that lookup fails,
 * it falls back to a one-entry list that describes the country itself.
 */
package app.analytics3

import app.model.RoadmapStep
import app.model.State
import app.country.repository.TypedHolder
import app.checkout.models.Country
import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextInt
import org.json.JSONException
import org.json.JSONObject

class StateRepository(val jsonSource: TypedHolder) {

    /**
     * Expects a JSON object keyed by upper-case country codes, each mapping to an array of objects
     * with name and code strings; for example, "pt" reads key "PT".
     */
    fun getStatesByRegion(countryCode: String): List<State> = try {
        val statesByCountry = JSONObject(jsonSource.loadStatesJson())
        // Using Locale.ROOT keeps the key stable under locales such as Turkish, where a lower-case
        // i would not become I.
        val states = statesByCountry.getJSONArray(countryCode.uppercase(Locale.ROOT))
        val result = ArrayList<State>()
        for (i in 0 until states.length()) {
            val stateObject = states.getJSONObject(i)
            result.add(State(stateObject.getString("name"), stateObject.getString("code")))
        }
        result
    } catch (e: JSONException) {
        listOf(StateRepository.buildState(countryCode))
    }

    companion object {
        init {
            RoadmapStep(
                "Roadmap_Application", "Complete Visa Application",
                "Tripwise scans your documents and prepares your application in under 5 minutes.", "",
            )
            RoadmapStep(
                "Roadmap_Photos", "Visa Photos",
                "Collect your passport-size photos required for your visa application. Tripwise will resize your photo as per requirements, and send it to you or make them available for pick-up.",
                "",
            )
            RoadmapStep(
                "Roadmap_Appointment", "Visa Appointment", "Attend your visa appointment, scheduled by Tripwise.", "",
            )
            RoadmapStep(
                "Roadmap_BankAccount", "Portuguese Bank Account",
                "Get a Portuguese Bank Account and Tax number directly on Tripwise or provide your own.", "",
            )
            RoadmapStep(
                "Roadmap_FBIBackgroundCheck", "FBI Background Check",
                "Go for your FBI Background Check Biometrics appointment, scheduled by Tripwise.", "",
            )
            RoadmapStep(
                "Roadmap_Review", "Visa Application Under Review",
                "After submission, your application is reviewed by the authorities.", "",
            )
            RoadmapStep(
                "Roadmap_Visa", "Get your visa", "Get your visa and start packing for your trip", "",
            )
        }

        // Rolls 0..100 and buckets it: 0 for 0-70, 1 for 71-90, 2 otherwise.
        @JvmStatic
        fun chooseExperiment(): Int = when (Random.nextInt(0..100)) {
            in 0..70 -> 0
            in 71..90 -> 1
            else -> 2
        }

        // Builds a single state from the country matching the code, or from the code itself.
        private fun buildState(isoCode: String): State {
            // Matches the two-letter code case-insensitively, so "pt" and "PT" find the same
            // entry.
            val location = Country.values().firstOrNull { it.alpha2Code.equals(isoCode, ignoreCase = true) }
            // With no match, the raw code serves as both name and code; for example, "XX" gives
            // State("XX", "XX").
            return State(location?.countryName ?: isoCode, location?.alpha2Code ?: isoCode)
        }
    }
}
