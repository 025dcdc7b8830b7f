// Stand-in: texthelpers.TypefaceTextHelper is material's CollapsingTextHelper (restricted in the library): the typeface it draws with, and its relayout.
package texthelpers

import android.graphics.Typeface

interface TypefaceTextHelper {
    /** True when the typeface changed. */
    fun updateTypeface(typeface: Typeface?): Boolean
    fun recalculate(force: Boolean)
}
