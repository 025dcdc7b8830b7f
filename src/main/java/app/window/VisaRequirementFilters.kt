/*
 * Groups requirement-matching helpers in the companion object, which use none of the instance's
 * stores.
 */
package app.window

import app.config5.ConfigHolder
import app.checkout.models.Country
import app.core.CountryRepository
import app.data.sync.VisaApplicationRepository
import app.core.CountryRepository as UserRepository
import com.calvitra.android.domain.model.VisaRequirement
import java.util.LinkedHashMap

class VisaRequirementFilters(
    private val userStore: UserRepository,
    private val applicationStore: VisaApplicationRepository,
    private val visaRequirementSource: app.checkout.models.SettingsStore,
    private val featureFlags: ConfigHolder
) {

    companion object {
        /**
         * Inserts an empty insertion-ordered set when key is missing, so each call leaves key in
         * the map and returns the map's own set.
         */
        fun getOrCreateSet(key: String, destinationMap: LinkedHashMap<String, MutableSet<String>>): Set<String> {
            return destinationMap.getOrPut(key) { linkedSetOf() }
        }

        /**
         * True only for a toggled requirement with this key that is not B2B-only.
         */
        fun VisaRequirement.Requirement.isToggledRequirement(key: String): Boolean =
            toggle && this.key == key && !onlyB2b

        /**
         * Checks for an image_required attribute as well as the key.
         */
        fun hasImageRequired(component: VisaRequirement.Requirement, key: String): Boolean =
            component.attributes.contains("image_required") && component.key == key

        private val GERMAN_EXCLUDED_ORIGIN_COUNTRY_STATES = listOf("PA", "NJ", "NY", "CT")

        /**
         * True only for US-to-Germany trips from one of the listed states; a null originState
         * never matches.
         */
        fun isExcludedPair(origin: Country, destination: Country, originState: String?): Boolean {
            return origin == Country.UNITED_STATES
            && destination == Country.GERMANY
            && originState in GERMAN_EXCLUDED_ORIGIN_COUNTRY_STATES
        }
    }
}
