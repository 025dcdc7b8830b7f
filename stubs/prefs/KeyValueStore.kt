// Stand-in: prefs.KeyValueStore is Cashfree's preference store interface (Cashfree, not served).
package prefs

interface KeyValueStore {
    fun putString(option: String, value: String)
    fun getString(option: String): String
    fun removeKeys(keys: Array<String>)
    fun clearTxnId()
}
