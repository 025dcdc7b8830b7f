/*
 * Turns a flow of settings snapshots into a flow of one setting's value, picked by mappingId, and
 * forwards each result to the downstream collector. Most branches emit the stored value as is, but
 * several substitute defaults for missing entries: -1 for the saved index, false for three opt-in
 * flags and true for enabledByDefault. Country branches look up a stored two-letter code, and some
 * fall back to device detection and a fixed country. Every incoming value must be a
 * SettingsSnapshot, since each branch casts it unconditionally.
 */
package app.checkout.models

import kotlinx.coroutines.flow.FlowCollector
import prefs.SettingsSnapshot

open class SettingsMappingCollector : FlowCollector<Any?> {
    final val downstream: FlowCollector<Any?>
    // Selects which setting emit reads from the snapshot
    final val mappingId: Int
    final val settings: SettingsStore

    constructor(downstream: FlowCollector<Any?>, settings: SettingsStore, mappingId: Int) {
        this.downstream = downstream
        this.settings = settings
        this.mappingId = mappingId
    }

    override suspend fun emit(value: Any?) {
        when (this.mappingId) {
            0 -> {
                this.downstream.emit((value as SettingsSnapshot).get(this.settings.applicationMetadata))
            }
            1 -> {
                // Matching ignores letter case; a null or unmatched code emits null rather than a
                // default country.
                val code = (value as SettingsSnapshot).get(this.settings.citizenCountryCode) as String?
                this.downstream.emit(Country.values().firstOrNull { predicate ->
                    predicate.alpha2Code.equals(code, ignoreCase = true)
                })
            }
            2 -> {
                this.downstream.emit((value as SettingsSnapshot).get(this.settings.currentDebugUid))
            }
            3 -> {
                this.downstream.emit((value as SettingsSnapshot).get(this.settings.currentPincode))
            }
            4 -> {
                this.downstream.emit((value as SettingsSnapshot).get(this.settings.reactNativeBundleVersion))
            }
            5 -> {
                val index = (value as SettingsSnapshot).get(this.settings.savedIndex) as Int?
                this.downstream.emit(if (index == null) -1 else index)
            }
            6 -> {
                this.downstream.emit((value as SettingsSnapshot).get(this.settings.threatLevel2StartTime))
            }
            7 -> {
                this.downstream.emit((value as SettingsSnapshot).get(this.settings.userReferrerId))
            }
            8 -> {
                val flag = (value as SettingsSnapshot).get(this.settings.tertiaryOptIn) as Boolean?
                this.downstream.emit(if (flag == null) false else flag)
            }
            9 -> {
                // Unlike the three opt-in flags, a missing value here defaults to true.
                val flag = (value as SettingsSnapshot).get(this.settings.enabledByDefault) as Boolean?
                this.downstream.emit(if (flag == null) true else flag)
            }
            10 -> {
                val flag = (value as SettingsSnapshot).get(this.settings.secondaryOptIn) as Boolean?
                this.downstream.emit(if (flag == null) false else flag)
            }
            11 -> {
                val flag = (value as SettingsSnapshot).get(this.settings.primaryOptIn) as Boolean?
                this.downstream.emit(if (flag == null) false else flag)
            }
            12 -> {
                // Falls back from the stored residence code to a detected country and finally to
                // UNITED_STATES, so this branch never emits null.
                this.downstream.emit(
                    AppUtils.findCountryByCode((value as SettingsSnapshot).get(this.settings.residenceCountryCode) as String?)
                        ?: AppUtils.detectCountry(this.settings.context)
                        ?: Country.UNITED_STATES
                )
            }
            else -> {
                // Any mappingId outside 0 to 12 lands here; it reads the same key as case 1 but
                // never emits null, ending at INDIA when neither lookup nor detection yields a
                // country.
                this.downstream.emit(
                    AppUtils.findCountryByCode((value as SettingsSnapshot).get(this.settings.citizenCountryCode) as String?)
                        ?: AppUtils.detectCountry(this.settings.context)
                        ?: Country.INDIA
                )
            }
        }
    }
}
