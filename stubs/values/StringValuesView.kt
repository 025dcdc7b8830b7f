// Stand-in: values.StringValuesView is ktor's read-only StringValues view of a builder's entries.
package values

class StringValuesView(private val values: Map<String, List<String>>) {
    fun entries(): Set<Map.Entry<String, List<String>>> = values.entries
}
