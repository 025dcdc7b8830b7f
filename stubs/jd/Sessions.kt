// Stand-in: jd is firebase-sessions under machine-made names (internal there): C_2 = SessionDatastoreImpl, whose current session (c) is private; n_2 = FirebaseSessionsData
package jd

import java.util.concurrent.atomic.AtomicReference

data class n_2(@JvmField val sessionId: String?)

class C_2 {
    @JvmField val c = AtomicReference<n_2?>()
}
