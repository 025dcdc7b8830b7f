// Join: util.StringUtils.isEmpty is android.text.TextUtils.isEmpty
package util

object StringUtils {
    fun isEmpty(text: CharSequence?): Boolean = android.text.TextUtils.isEmpty(text)
}
