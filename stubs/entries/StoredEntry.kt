// Stand-in: entries.StoredEntry is one entry a preference-backed source keeps as JSON.
package entries

import org.json.JSONObject

open class StoredEntry(val json: JSONObject)
