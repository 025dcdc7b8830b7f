// Join: db.OpenCallback is androidx.sqlite's SupportSQLiteOpenHelper.Callback
package db

typealias OpenCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
