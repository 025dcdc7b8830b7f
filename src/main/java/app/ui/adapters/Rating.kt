package app.ui.adapters

/** The star a user picks on the review priming sheet, lowest first. */
enum class Rating { ONE_STAR, TWO_STAR, THREE_STAR, FOUR_STAR, FIVE_STAR }
