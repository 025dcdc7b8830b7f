package app.model.visa

import app.model.fileprep.FilePrepDetails
import app.model.fileprep.FilePrepItem
import java.time.LocalDate

/** The file preparation sheet with its files, the preparation details and the date they are for. */
data class FilePrepModalContent(
    val items: List<FilePrepItem>,
    val details: FilePrepDetails,
    val date: LocalDate,
) : FilePrepModalStatus
