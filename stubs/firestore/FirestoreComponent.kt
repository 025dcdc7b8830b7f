// Stand-in for Firestore's multi-database component: the instances by database name and what a new one is made from
package firestore

class FirestoreComponent {
    @JvmField val instances = HashMap<String, Any>()
    @JvmField val context: Any? = null
    @JvmField val databaseId: Any? = null
    @JvmField val settings: Any? = null
    @JvmField val authProvider: Any? = null
    @JvmField val executor: Any? = null
}
