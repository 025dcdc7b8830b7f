/*
 * Front-side outcome: optional Passport data, the image file used, and quality flags.
 */
package app.passport

import app.model.Passport
import java.io.File

data class PassportFrontResult(
    val passport: Passport?,
    val image: File,
    val qualityChecks: QualityChecks
)
