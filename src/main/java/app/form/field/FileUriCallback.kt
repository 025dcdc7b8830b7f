/*
 * Forwards a value to TextInputField.onTextChanged: kind 0 expects a String, and other kinds take
 * a nullable Uri, pass it through toString and skip null.
 */
package app.form.field

import android.net.Uri

internal class FileUriCallback(private val callback: TextInputField, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback.onTextChanged(value as String)
            else -> (value as Uri?)?.toString()?.let(callback::onTextChanged)
        }
    }
}
