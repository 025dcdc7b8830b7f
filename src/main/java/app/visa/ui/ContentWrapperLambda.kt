/*
 * Holds a modifier, a title number and two callbacks. When invoked with a Composer as its first
 * argument, it forwards them to one of two FeeBreakdownKt content wrappers chosen by variant; the
 * second argument is never read.
 */
package app.visa.ui

import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContentWrapperLambda(
    val titleRes: Int,
    val changed: Int,
    val extraChanged: Int,
    val variant: Int,
    val modifier: Modifier,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        // The stored changed value always gets its lowest bit set before B0.e_2.i0, so 6 goes in
        // as 7 and 7 stays 7.
        val newChanged = B0.e_2.i0(changed or 1)
        when (variant) {
            0 -> FeeBreakdownKt.ContentWrapper(modifier, titleRes, onPrimary, onSecondary, composer, newChanged, extraChanged)
            else -> FeeBreakdownKt.ContentWrapperSecondary(modifier, titleRes, onPrimary, onSecondary, composer, newChanged, extraChanged)
        }
    }
}
