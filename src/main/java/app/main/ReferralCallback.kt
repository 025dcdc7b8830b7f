/*
 * Handles the result of referral initialisation. A null result is taken as success: the link
 * properties are logged and checked for a two-sided user referral. A non-null result has its
 * message logged.
 */
package app.main

import app.log2.ErrorLogger
import app.splash.ReferralListener
import app.startup.ReferralResult
import org.json.JSONObject

object ReferralCallback : ReferralListener {
    override fun onInitFinished(linkProperties: JSONObject?, referralResult: ReferralResult?) {
        if (referralResult == null) {
            ErrorLogger.infoMessage("BRANCH SDK $linkProperties")
            try {
                // getString throws when a key is missing. The catch below swallows that, so a link
                // without referral keys ends silently.
                val content = linkProperties?.getString("referrer")
                val type = linkProperties?.getString("referrerType")
                val benefit = linkProperties?.getString("referralBenefit")
                linkProperties?.optString("referrer_name")
                // Only a user referral with a 2-sided benefit and a referrer is logged at error
                // level; any other combination logs nothing further.
                if (type == "user" && benefit == "2-sided" && content != null) {
                    ErrorLogger.errorMessage("BRANCH_SDK $type $benefit $content")
                }
            } catch (e: Exception) {
            }
        } else {
            ErrorLogger.infoMessage("BRANCH SDK", referralResult.message)
        }
    }
}
