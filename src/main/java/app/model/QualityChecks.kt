/*
 * Five image quality flags, all required, with no defaults.
 */
package app.model

data class QualityChecks(
    val glare: Boolean,
    val blur: Boolean,
    val blackAndWhite: Boolean,
    val capturedFromScreen: Boolean,
    val faceNotDetected: Boolean
)
