/*
 * A document the order asks for, counted as uploaded once it has a storage path.
 */
package app.model

data class RequestedDocument(
    val key: String,
    val label: String,
    val storagePath: String?,
){
    fun isDocumentUploaded(): Boolean {
        return  storagePath!=null
    }
}
