// Stand-in: builders.InstallationEntryBuilder is firebase-installations' PersistedInstallationEntry.Builder.
package builders

import installations.InstallationEntry

class InstallationEntryBuilder {
    var fid: String? = null
    var authToken: String? = null
    var refreshToken: String? = null
    var tokenCreationEpochInSecs = 0L
    var expiresInSecs = 0L
    var fisError: String? = null
    private var status = 0

    fun setStatus(status: Int) {
        this.status = status
    }

    fun build() = InstallationEntry(fid, status, authToken, refreshToken, tokenCreationEpochInSecs, expiresInSecs, fisError)
}
