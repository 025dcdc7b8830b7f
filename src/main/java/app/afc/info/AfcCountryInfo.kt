/*
 * Bundles a destination's support flag with nullable user, AFC and embassy details.
 */
package app.afc.info

data class AfcCountryInfo(
    val destination: String,
    val isSupported: Boolean,
    val userInfo: UserInfo?,
    val afcInfo: AfcInfo?,
    val embassyInfo: EmbassyInfo?,
)
