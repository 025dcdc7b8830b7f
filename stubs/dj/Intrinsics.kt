// Join: dj is kotlin.coroutines.intrinsics (a_2.COROUTINE_SUSPENDED is the suspension marker)
package dj

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
