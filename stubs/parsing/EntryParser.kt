// Stand-in: parsing.EntryParser turns a stored JSON entry back into an entry, or null to skip it.
package parsing

import entries.StoredEntry
import org.json.JSONObject

fun interface EntryParser {
    fun parse(json: JSONObject): StoredEntry?
}
