// Join: shared.ConfigHolder is androidx.sqlite's SupportSQLiteOpenHelper.Configuration
package shared

typealias ConfigHolder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
