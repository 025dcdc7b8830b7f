// Stand-in: installations.InstallationEntry is firebase-installations' PersistedInstallationEntry as the handler stores it; status is 1-based.
package installations

class InstallationEntry(
    val fid: String?,
    val status: Int,
    val authToken: String?,
    val refreshToken: String?,
    val tokenCreationEpochInSecs: Long,
    val expiresInSecs: Long,
    val fisError: String?,
)
