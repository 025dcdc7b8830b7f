package app.files


import java.io.File
import java.io.FilenameFilter

// Mode 0 keeps names starting with namePattern; any other mode keeps PDF files except the one named namePattern.
class PdfNameFilter(

    val namePattern: String, val mode: Int

) : FilenameFilter {

    /**
     * Only the name is tested, and the directory argument is ignored, so it may be null.
     */
    override fun accept(file: File?, name: String): Boolean {

        return when (mode) {

            0 -> {

                name.startsWith(namePattern)

            }

            else -> name.endsWith(".pdf", false) && name != namePattern

        }

    }

}
