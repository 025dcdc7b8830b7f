/*
 * Loaded referral data made of three invite lists and two counters. It exposes the counters
 * through ReferralCountSource, so code that only needs counts can use it without knowing the
 * concrete type.
 */
package app.referral

data class ReferralSuccessState(
    val invitesPending: List<Any>,
    val invitesSignedUp: List<Any>,
    val invitesUsed: List<Any>,
    @JvmField val totalReferrals: Int,
    @JvmField val usedReferrals: Int
) : ReferralCountSource {
    override fun getFirstCount(): Int = totalReferrals
    override fun getSecondCount(): Int = usedReferrals

    /**
     * The printed form uses the name Success rather than the class name.
     */
    override fun toString(): String =
        "Success(invitesPending=$invitesPending, invitesSignedUp=$invitesSignedUp, invitesUsed=$invitesUsed, " +
            "totalReferrals=$totalReferrals, usedReferrals=$usedReferrals)"
}
