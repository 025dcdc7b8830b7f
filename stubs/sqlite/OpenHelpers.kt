// Join: sqlite.OpenHelper is androidx.sqlite's SupportSQLiteOpenHelper; OpenHelperFactory its Factory, with create under the name the merged code gave it
package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias OpenHelper = SupportSQLiteOpenHelper

interface OpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    fun applyMeteredConfiguration(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration) = applyMeteredConfiguration(configuration)
}
