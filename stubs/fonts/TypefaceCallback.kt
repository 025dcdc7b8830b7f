// Stand-in: fonts.TypefaceCallback is material's CancelableFontCallback.ApplyFont (restricted in the library) under the name its callers use.
package fonts

import android.graphics.Typeface

interface TypefaceCallback {
    fun applyTypeface(typeface: Typeface?)
}
