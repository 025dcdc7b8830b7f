package referrals

import android.content.Context

/** The app context through which the referral invite reads the phone's contacts. */
class ReferralRepository(val context: Context)
