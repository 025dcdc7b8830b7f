package app.model

/**
 * One invited person as the referral screen lists them.
 */
data class UiStateFees(
    val isJoined: Boolean,
    val isPurchased: Boolean,
    val fullName: String,
    val phone: String
)
