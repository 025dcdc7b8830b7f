// Join: fonts.FontCallback is androidx.core's ResourcesCompat.FontCallback, onTypefaceLoaded its onFontRetrieved
package fonts

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

typealias FontCallback = ResourcesCompat.FontCallback

fun FontCallback.onTypefaceLoaded(typeface: Typeface?) = onFontRetrieved(typeface!!)
