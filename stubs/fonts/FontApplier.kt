// Join: fonts.FontApplier is material's CancelableFontCallback.ApplyFont (apply = onTypefaceChanged)
package fonts

import android.graphics.Typeface
import com.google.android.material.resources.CancelableFontCallback

interface FontApplier : CancelableFontCallback.ApplyFont {
    fun onTypefaceChanged(typeface: Typeface?)

    override fun apply(font: Typeface) = onTypefaceChanged(font)
}
