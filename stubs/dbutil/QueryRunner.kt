// Join: dbutil.QueryRunner.query is androidx.room.util.DBUtil.query; RoomSQLiteQuery.c(count, sql) is RoomSQLiteQuery.acquire(sql, count).
package dbutil

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery

object QueryRunner {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean) = dbQuery(db, query, maybeCopy, null)
}

fun RoomSQLiteQuery.Companion.c(argumentCount: Int, sql: String) = RoomSQLiteQuery.acquire(sql, argumentCount)
