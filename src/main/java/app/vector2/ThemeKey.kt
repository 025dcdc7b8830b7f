package app.vector2

import android.content.res.Resources

/**
 * Key made of a theme and a resource id.
 */
internal data class ThemeKey(val theme: Resources.Theme, val resourceId: Int) {
    /**
     * Shorter text than the data-class default; equality and hashing still use both fields.
     */
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
