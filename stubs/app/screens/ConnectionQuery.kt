// Stands in for Room's block run on the raw connection (useConnection / RawConnectionAccessor).
package app.screens

import androidx.sqlite.SQLiteConnection

fun interface ConnectionQuery {
    fun invoke(connection: SQLiteConnection): Any?
}
