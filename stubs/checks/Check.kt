// Stand-in: checks.Check is tflite-support's SupportPreconditions (not served)
package checks

object Check {
    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: Any): T = reference ?: throw NullPointerException(errorMessage.toString())

    @JvmStatic
    fun checkArgument(errorMessage: Any, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(errorMessage.toString())
    }
}
