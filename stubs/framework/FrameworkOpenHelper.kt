// Stand-in: framework.FrameworkOpenHelper is sqlite-framework's FrameworkSQLiteOpenHelper (not served); it keeps its configuration and opens no database
package framework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class FrameworkOpenHelper(
    val context: Context,
    override val databaseName: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
) : SupportSQLiteOpenHelper {
    private var writeAheadLogging = false

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) { writeAheadLogging = enabled }
    override val writableDatabase: SupportSQLiteDatabase get() = throw UnsupportedOperationException("sqlite-framework is not served")
    override val readableDatabase: SupportSQLiteDatabase get() = writableDatabase
    override fun close() {}
}
