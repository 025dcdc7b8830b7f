package app.network2

import java.net.URLEncoder

/** Builds URL query strings from nested parameter maps, as `key[child]=value` pairs. */
internal object QueryParams {

    /** One encoded `key=value` pair of the query string. */
    class Param(val key: String, val value: String) {
        override fun toString(): String =
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
    }

    /** Drops null values, at every depth. */
    fun prepare(params: Map<String, *>): Map<String, *> =
        params.filterValues { it != null }.mapValues { (_, value) ->
            if (value is Map<*, *>) prepare(value.mapKeys { it.key.toString() }) else value
        }

    /** Flattens [params] under [prefix]: maps add `[key]`, lists add `[index]`. */
    fun flatten(prefix: String?, params: Map<String, *>): List<Param> =
        params.flatMap { (key, value) -> flattenValue(if (prefix == null) key else "$prefix[$key]", value) }

    private fun flattenValue(key: String, value: Any?): List<Param> = when (value) {
        null -> emptyList()
        is Map<*, *> -> flatten(key, value.mapKeys { it.key.toString() })
        is List<*> -> value.flatMapIndexed { index, item -> flattenValue("$key[$index]", item) }
        else -> listOf(Param(key, value.toString()))
    }
}
