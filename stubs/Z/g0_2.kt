// Join: Z.g0_2 is androidx.compose.foundation.Magnifier_androidKt (a() = isPlatformMagnifierSupported())
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Z

object g0_2 {
    @JvmStatic fun a(): Boolean = androidx.compose.foundation.isPlatformMagnifierSupported()
}
