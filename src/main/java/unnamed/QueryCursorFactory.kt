/*
 * Builds SQLite cursors in one of two ways chosen by mode. The file-level suppression lets it use
 * members Kotlin would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

class QueryCursorFactory(val delegate: Any, val mode: Int) : SQLiteDatabase.CursorFactory {

    override fun newCursor(db: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor? {
        when (mode) {
            0 -> {
                val supportQuery = this.delegate as SupportSQLiteQuery
                // The arguments are bound before the cursor is made, and a null query throws at
                // !!.
                supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            else -> return (this.delegate as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, *>).invoke(db, driver, editTable, query) as Cursor?
        }
    }
}
