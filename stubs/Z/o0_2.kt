// Join: Z.o0_2 is androidx.compose.foundation.OverscrollConfiguration_androidKt (a = LocalOverscrollConfiguration; a(value) = provides)
@file:OptIn(ExperimentalFoundationApi::class)
package Z

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

object o0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: ProvidableCompositionLocal<Any?> = LocalOverscrollConfiguration as ProvidableCompositionLocal<Any?>
}

fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
