/*
 * Describes discount bands by traveler count, with two built-in fallbacks chosen by getDefault.
 */
package app.model

data class DiscountRule(
    val countryCode: String,
    val residenceCode: String,
    val travelersRanges: List<TravelersRange>,
    val version: String?
) {
    companion object {
        /**
         * Two or three travelers get 30 percent and four to 999 get 50, while the i18 variant
         * gives 10 and 30; both leave the codes empty and version null.
         */
        internal val default = DiscountRule(
            "",
            "",
            listOf(
                TravelersRange(2, 3, 30),
                TravelersRange(4, 999, 50)
            ),
            null
        )
        internal val i18Default = DiscountRule(
            "",
            "",
            listOf(
                TravelersRange(2, 3, 10),
                TravelersRange(4, 999, 30)
            ),
            null
        )

        fun getDefault(isI18: Boolean): DiscountRule {
            return if (isI18) i18Default else default
        }
    }
}
