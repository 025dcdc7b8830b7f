// Stand-in: priority.PriorityMapping is datatransport's PriorityMapping (not served): the stored int of a Priority and back
package priority

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

object PriorityMapping {
    @JvmStatic fun valueOf(value: Int): Priority =
        Priority.entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")

    @JvmStatic fun toInt(priority: Priority): Int = priority.ordinal
}
