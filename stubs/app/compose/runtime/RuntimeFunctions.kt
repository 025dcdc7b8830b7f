// Join: app.compose.runtime.applyNodeValue, invalidApplier and updateChangedFlags are the compose-runtime bag B0.e_2 (Updater.set, ...)
package app.compose.runtime

import androidx.compose.runtime.Composer

/** Updater(composer).set(value, block). */
fun <T, V> applyNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) = B0.e_2.d0(composer, value, block)

fun invalidApplier() = B0.e_2.Q()

fun updateChangedFlags(flags: Int): Int = B0.e_2.i0(flags)
