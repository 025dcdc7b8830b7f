package referralhost

/** Marks the fragment component as the injector of the referral host fragment. */
interface ReferralHostEntryPoint
