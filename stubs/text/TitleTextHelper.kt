// Join: text.TitleTextHelper is material's CollapsingTextHelper (applyTypeface = its private setCollapsedTypefaceInternal)
package text

import android.graphics.Typeface
import com.google.android.material.internal.CollapsingTextHelper

typealias TitleTextHelper = CollapsingTextHelper

fun CollapsingTextHelper.applyTypeface(typeface: Typeface?): Boolean =
    CollapsingTextHelper::class.java.getDeclaredMethod("setCollapsedTypefaceInternal", Typeface::class.java)
        .apply { isAccessible = true }.invoke(this, typeface) as Boolean
