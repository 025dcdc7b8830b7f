// Join: androidx.core.view.e_2 is ContentInfoCompat's private Compat interface (the wrapped platform ContentInfo)
package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo

interface e_2 {
    fun getWrapped(): ContentInfo?
    fun getClip(): ClipData
    fun getSource(): Int
    fun getFlags(): Int
}
