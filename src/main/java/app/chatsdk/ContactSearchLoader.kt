/*
 * Reads phone entries from the device contacts provider, optionally matched by a query and a
 * number substring. It returns an empty list without the contacts read permission.
 */
package app.chatsdk

import android.Manifest
import android.content.ContentResolver
import android.provider.ContactsContract
import app.checkout.models.isPermissionGranted
import app.lambdas.ContextProvider

class ContactSearchLoader(
    private val context: ContextProvider,
    private val nameQuery: String?,
    private val numberFilter: String?,
) {
    suspend fun load(): List<Contact> {
        if (!context.context.isPermissionGranted(Manifest.permission.READ_CONTACTS)) return emptyList()

        val results = mutableSetOf<Contact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NAME_RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )

        val name = nameQuery
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // The name must start with the query while the number may contain it anywhere, so query 07
        // matches a name starting 07 or a number containing 07.
        if (!name.isNullOrEmpty()) {
            selection = "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ? OR ${ContactsContract.CommonDataKinds.Phone.NUMBER} LIKE ?"
            selectionArgs = arrayOf("$name%", "%$name%")
        }

        // Only the unfiltered listing is sorted by name, and search results keep the provider's
        // order.
        val sortOrder = if (nameQuery.isNullOrEmpty()) {
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
        } else {
            null
        }

        // Listing without a query is capped; a search reads every match.
        val limit = if (nameQuery.isNullOrEmpty()) 1000 else Int.MAX_VALUE

        val resolver: ContentResolver = context.context.contentResolver
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder,
        )?.use { cursor ->
            var count = 0
            // count includes rows the number filter rejects, so the 1000 cap bounds rows scanned
            // rather than contacts returned.
            while (count < limit && cursor.moveToNext()) {
                val displayName =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val rawNumber =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Spaces are stripped before filtering and storing, so "+44 20" is compared as
                // "+4420", while other separators remain.
                val number = rawNumber.replace(" ", "")

                if (numberFilter == null || number.contains(numberFilter)) {
                    results += Contact(name = displayName, phone = number)
                }
                count++
            }
        }

        // Being a linked set, results drops any Contact equal to an earlier one and keeps the
        // order in which rows were first seen.
        return results.toList()
    }
}
