// Join: graphics.Checks is compose ui-graphics' InlineClassHelper throw helpers
package graphics

object Checks {
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
