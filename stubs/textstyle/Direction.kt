// Join: textstyle.Direction.same compares an androidx.compose.ui.text.style.TextDirection with its Int value (a value class hashes as its Int)
package textstyle

import androidx.compose.ui.text.style.TextDirection

object Direction {
    fun same(direction: TextDirection, value: Int): Boolean = direction.hashCode() == value
}
