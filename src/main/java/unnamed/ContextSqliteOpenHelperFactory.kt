/*
 * Rebuilds each requested configuration on this factory's own context and passes it to the
 * framework factory. Name and callback are kept, the database goes in the no-backup directory, and
 * data loss on recovery is allowed.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class ContextSqliteOpenHelperFactory(private val context: Context) : SupportSQLiteOpenHelper.Factory {
    override fun create(
        configuration: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper {
        // The context in the incoming configuration is not used.
        val newConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).run {
            name(configuration.name)
            callback(configuration.callback)
            noBackupDirectory(true)
            allowDataLossOnRecovery(true)
            build()
        }
        return FrameworkSQLiteOpenHelperFactory().create(newConfiguration)
    }
}
