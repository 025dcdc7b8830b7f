// Join: zl.l.f0 is kotlin.collections' listOf(element)
package zl

object l {
    @JvmStatic fun <T> f0(element: T): List<T> = listOf(element)
}
