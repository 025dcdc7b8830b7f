package viewdoc

import documents.DocumentFile

/** A loaded document: its title, its category and the file to show. */
data class ViewDocContent(val title: String, val category: String, val file: DocumentFile)

/** The document view's states when no document is shown: still loading, or nothing could be loaded. */
enum class ViewDocStates { loading, unavailable }
