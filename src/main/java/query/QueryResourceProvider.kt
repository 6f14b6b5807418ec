package query

import android.content.Context

/**
 * Reads the GraphQL documents, kept as string resources (query_* and mutation_*).
 */
class QueryResourceProvider(private val context: Context) {
    fun getQuery(resId: Int): String = context.getString(resId)
}
