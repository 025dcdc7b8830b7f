package com.calvitra.android.data.model

/**
 * Every field has a default, so a config missing any key still builds, with empty collections and
 * a null afc_process_steps.
 */
data class RemoteStringConfigModel(
    // Map of country to corresponding AfcCountry details
    val afc_countries_info: Map<String, AfcCountry> = emptyMap(),

    // List of AFC locations
    val afc_locations: List<AfcLocation> = emptyList(),

    // Map of module to corresponding how to apply steps
    val clp_how_to_apply_steps: Map<String, List<String>> = emptyMap(),

    // AFC Process Steps meta data
    val afc_process_steps: AfcProcessSteps? = null,

    // List of countries that are coming soon
    val comingSoonCountries: List<String> = emptyList()
) {
    // Extract steps specific to AFC from the map.
    fun getAfcSteps(): List<String> = clp_how_to_apply_steps["afc"].orEmpty()
}
