package documentstate

import documents.DocumentCategory
import documents.DocumentFile

/** One row of the documents list: the required [document] and the files uploaded for it. */
data class DocumentItemState(val document: Document) {
    /** [type] is the document's key ("photo", "passport", ...), [status] its category, [requirements] the conditions it must meet. */
    data class Document(
        val title: String,
        val type: String,
        val status: DocumentCategory,
        val files: List<DocumentFile>,
        val requirements: List<String>,
    )
}
