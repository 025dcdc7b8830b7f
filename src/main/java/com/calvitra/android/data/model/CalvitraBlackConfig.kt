/*
 * Describes a visa concierge offer: optional destination and residence codes, a concierge contact,
 * and ordered how-to steps. Every field has a default, so an instance can be built with no
 * arguments.
 */
package com.calvitra.android.data.model

data class CalvitraBlackConfig(
        val destinationCode: String? = null,
        val residenceCode: String? = null,
        val concierge: Concierge? = null,
        val how_to: List<String> = emptyList()
) {
    companion object {
        /**
         * Fallback instance that leaves both codes null and supplies only the concierge contact
         * and four display steps.
         */
        val DEFAULT = CalvitraBlackConfig(
                concierge = Concierge(
                        name = "Jordan Ellis",
                        designation = "CEO of Example Travel",
                        message = "After you checkout, Jordan will personally guide you with the visa process and get you your visa.",
                        phone = 15555550100
                ),
                how_to = listOf(
                        "Apply on calvitraBlack in seconds!",
                        "Get in touch with your visa concierge",
                        "Our concierge will coordinate with you and get the details for your visa",
                        "You get your visa within the committed time"
                )
        )
    }
}
