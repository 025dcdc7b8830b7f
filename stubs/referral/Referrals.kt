// Stand-in: referral.PartnerData is Branch's PrefHelper partner parameters (io.branch, not served).
package referral

import java.util.concurrent.ConcurrentHashMap

class PartnerData {
    val partners = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
}
