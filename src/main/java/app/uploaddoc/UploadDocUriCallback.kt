/*
 * Forwards a non-null Uri to onResult with null as the first argument, and drops a null Uri.
 */
package app.uploaddoc

import android.net.Uri

class UploadDocUriCallback(
		private val onResult: (Any?, Uri?) -> Unit,
	) : (Uri?) -> Unit {
		override fun invoke(uri: Uri?) {
			uri?.let {
				onResult(null, it)
			}
		}
	}
