/*
 * Combines two Modifier2 values into one and answers every query by consulting first and then
 * second.
 */
package app.predicate

class AndPredicate(val first: Modifier2, val second: Modifier2) : Modifier2 {
    override fun then(other: Modifier2): Modifier2 {
        return super.then(other)
    }

    override fun equals(other: Any?): Boolean {
        if (other is AndPredicate) {
            // Order matters: AndPredicate(a, b) equals only another with the same first and
            // second, not AndPredicate(b, a).
            return first == other.first && second == other.second
        }
        return false
    }

    override fun hashCode(): Int {
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override fun any(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean {
        return first.any(predicate) || second.any(predicate)
    }

    override fun <R> foldOut(initial: R, operation: (androidx.compose.ui.Modifier.Element, R) -> R): R {
        // foldOut visits second before first, so with element A in first and B in second the
        // operation sees B then A; foldIn sees A then B.
        return first.foldOut(second.foldOut(initial, operation), operation)
    }

    override fun <R> foldIn(initial: R, operation: (R, androidx.compose.ui.Modifier.Element) -> R): R {
        val acc = first.foldIn(initial, operation)
        return second.foldIn(acc, operation)
    }

    override fun toString(): String {
        // With those elements, this yields "[A, B]" through NameJoiner.
        return "[" + foldIn("", NameJoiner) + "]"
    }
}
