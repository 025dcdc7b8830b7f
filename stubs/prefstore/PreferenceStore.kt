// Stand-in: prefstore.PreferenceStore is the shared-preferences file a stored-entry source reads, one string set per group.
package prefstore

import android.content.SharedPreferences
import parsing.EntryParser

class PreferenceStore(val preferences: Lazy<SharedPreferences>, val parser: EntryParser) {
    companion object {
        /** Each group's entries are kept under the group's own name. */
        @JvmStatic
        fun keyFor(group: String): String = group
    }
}
