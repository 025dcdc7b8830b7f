// Stand-in: zj.l is kotlin-reflect's StandardNames.FqNames (v = annotationRetention, w = annotationTarget)
package zj

import bk.c_2

object l {
    @JvmField val v = c_2("kotlin.annotation.Retention")
    @JvmField val w = c_2("kotlin.annotation.AnnotationTarget")
}
