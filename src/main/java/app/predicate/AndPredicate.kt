package app.predicate

/**
 * Order matters here: first is folded before second, and equals compares the two by position.
 */
class AndPredicate(val first: Modifier2, val second: Modifier2) : Modifier2 {
    override fun then(other: Modifier2): Modifier2 {
        return MergedControllers.then(this, other)
    }

    override fun equals(other: Any?): Boolean {
        if (other is AndPredicate) {
            return first == other.first && second == other.second
        }
        return false
    }

    override fun hashCode(): Int {
        // Swapping first and second usually changes the hash, matching the order-sensitive equals.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override fun <R> foldIn(initial: R, operation: (R, androidx.compose.ui.Modifier.Element) -> R): R {
        val acc = first.foldIn(initial, operation)
        return second.foldIn(acc, operation)
    }

    override fun toString(): String {
        return "[" + foldIn("", NameJoiner) + "]"
    }
}
