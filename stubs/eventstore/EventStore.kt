// Stand-in: eventstore.* is Cashfree's analytics event database (not served): the helper and the payment and user event rows
package eventstore

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class EventDatabaseHelper(context: Context) : SQLiteOpenHelper(context, "cf_events.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE PAYMENT_EVENT (_id TEXT PRIMARY KEY, environment TEXT, sdk_version TEXT, release_version TEXT, source TEXT, request_id TEXT, contexts TEXT, timestamp INTEGER)")
        db.execSQL("CREATE TABLE USER_EVENT (_id TEXT PRIMARY KEY, name TEXT, network_type TEXT, free_ram INTEGER, extra_params TEXT, timestamp INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}

class PaymentEventRecord(
    val id: String?, val environment: String?, val sdkVersion: String?, val releaseVersion: String?,
    val source: String?, val requestId: String?, val contexts: String?, val timestamp: Long,
)

class UserEventRecord(
    val id: String?, val name: String?, val networkType: String?, val freeRam: Long,
    val extraParams: String?, val timestamp: Long,
)
