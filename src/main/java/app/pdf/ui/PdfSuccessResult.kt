/*
 * Holds a successful visa PDF result: the file, the optional verification data, the rendered pages
 * and the optional country. Equality, hashing and the text form are written by hand over exactly
 * these four fields, so a new field must be added to all three.
 */
package app.pdf.ui

import app.checkout.models.Country
import app.model.VisaVerify
import java.io.File

data class PdfSuccessResult(
    val pdfFile: File,
    val visaVerify: VisaVerify?,
    val pageBounds: List<PdfPage>,
    val country: Country?
) : VisaResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdfSuccessResult) return false
        if (pdfFile != other.pdfFile) return false
        if (visaVerify != other.visaVerify) return false
        if (pageBounds != other.pageBounds) return false
        if (country != other.country) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pdfFile.hashCode()
        // Null fields add 0 to the usual chain that multiplies by 31.
        result = 31 * result + (visaVerify?.hashCode() ?: 0)
        result = 31 * result + pageBounds.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        return result
    }

    /**
     * The text form is labeled "Success" rather than with the class name.
     */
    override fun toString(): String =
        "Success(pdfFile=$pdfFile, visaVerify=$visaVerify, pageBounds=$pageBounds, country=$country)"
}
