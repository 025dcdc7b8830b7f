/*
 * Binds one file to a removal callback, which gets that file's id when invoked.
 */
package app.uploaddoc

class UploadDocRemoveCallback(
		private val onRemove: (documentId: String) -> Unit,
		private val fileUpload: FileUpload,
	) : () -> Unit {
		override fun invoke() {
			onRemove(fileUpload.id)
		}
	}
