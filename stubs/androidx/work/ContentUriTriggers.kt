// Stand-in: androidx.work.ContentUriTriggers is work-runtime 2.6's set of content-URI triggers (2.9.1, the served version, keeps them as Set<Constraints.ContentUriTrigger>)
package androidx.work

import android.net.Uri

class ContentUriTriggers {
    val triggers: MutableSet<Constraints.ContentUriTrigger> = LinkedHashSet()

    fun add(uri: Uri, triggerForDescendants: Boolean) {
        triggers.add(Constraints.ContentUriTrigger(uri, triggerForDescendants))
    }

    fun size(): Int = triggers.size
}
