// Join: androidx.core.view.f_2 is ContentInfoCompat (f_2(holder) wraps a platform ContentInfo); c_2 is ContentInfoCompat.BuilderCompat (private in the library: c = setLinkUri, s = setFlags)
package androidx.core.view

import android.net.Uri
import android.os.Bundle
import contentinfo.ContentInfoHolder

typealias f_2 = ContentInfoCompat

fun f_2(holder: ContentInfoHolder): ContentInfoCompat = ContentInfoCompat.toContentInfoCompat(holder.info)

interface c_2 {
    fun c(uri: Uri)
    fun s(flags: Int)
    fun setExtras(extras: Bundle)
    fun build(): ContentInfoCompat
}
