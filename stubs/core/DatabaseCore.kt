// Stand-in: core.Path, core.Repo and core.RemoteResidence are the realtime-database client's Path, Repo and AuthTokenProvider.TokenChangeListener (firebase-database, not served)
package core

import connection.LogWrapper
import connection.PersistentConnection

/** A location in the database tree, as its segments from the root. */
data class Path(val segments: List<String>) {
    override fun toString(): String = if (segments.isEmpty()) "/" else segments.joinToString("/", prefix = "/")
}

/** One database's client: its connection to the server and its log. */
class Repo(@JvmField val connection: PersistentConnection) {
    @JvmField val logger = LogWrapper("RepoOperation")
}

fun interface RemoteResidence {
    fun onTokenChange(token: String?)
}
