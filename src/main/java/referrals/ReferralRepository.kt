package referrals

import android.content.Context
import app.lambdas.ContextProvider

/** The app context through which the referral invite reads the phone's contacts. */
class ReferralRepository(override val context: Context) : ContextProvider
