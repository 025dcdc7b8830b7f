package referral

/** The referral tracker: the referrals made so far, and whether they are loading or complete. */
data class TrackReferralUiState(
    val referrals: List<Any>,
    val isLoading: Boolean,
    val isComplete: Boolean,
) {
    companion object {
        /** Before the first load: nothing yet, loading. */
        val Initial = TrackReferralUiState(emptyList(), true, false)
    }
}
