/*
 * Describes text motion as a kind number plus an animated flag, with two shared companion
 * instances; equality and hashing use both fields.
 */
package text.style

/**
 * Text motion kind, either [Static] or [Animated].
 */
class TextMotion(
    val kind: Int,
    val animated: Boolean
) {
    /**
     * The when compares with equals, so any instance with Static's or Animated's kind and flag
     * prints that name; any other combination prints Invalid.
     */
    override fun toString(): String =

        when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextMotion) {
            return false
        }

        return if (this.kind == other.kind) this.animated == other.animated else false
    }

    override fun hashCode(): Int {
        return kind * 31 + if (animated) 1231 else 1237
    }

    companion object {
        /** Not animated text motion. */
        val Static: TextMotion = TextMotion(kind = 2, false)
        /** Animated text motion. */
        val Animated: TextMotion = TextMotion(kind = 1, true)
    }
}
