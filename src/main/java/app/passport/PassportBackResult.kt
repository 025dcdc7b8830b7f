/*
 * Back-side outcome: optional parsed data, the image file used, and quality flags.
 */
package app.passport

import app.model.PassportBack
import java.io.File

data class PassportBackResult(
    val passportBack: PassportBack?,
    val image: File,
    val qualityChecks: QualityChecks
)
