package app.explore

/** The explore list's processing-speed filter; the order is the order of the filter chips. */
enum class Details {
    ALL,
    INSTANT,
    IN_A_WEEK,
    IN_A_MONTH,
}

/** The same filter under the name the country list composables use. */
typealias ExploreFilter = Details

/** The same filter under the name the explore state collector uses. */
typealias ProcessingSpeedFilter = Details
