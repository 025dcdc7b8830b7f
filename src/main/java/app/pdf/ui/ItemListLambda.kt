/*
 * Three-argument Compose item lambda that renders a list of PoseHolder entries in one of three
 * layouts chosen by kind. Kind 0 draws one ClickableSubtitle per item, and its click passes that
 * item's id to onSelect. Kinds 1 and 2 hand the whole list and onSelect to one list composable.
 * They show a fallback composable instead when the list is null or empty.
 */
package app.pdf.ui

import B0.*
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.visa.ClickableSubtitle
import kotlin.jvm.internal.Lambda

class ItemListLambda(
    val items: List<PoseHolder>?,
    val onSelect: Function1<String, Unit>,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The first argument is never read; the second must be a Composer and the third a Number
     * holding the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // Work is skipped only when the 0x51 bits of changed equal exactly 16 and the
                // composer reports skipping. A changed value of 16 masks to 16 and may skip, while
                // 17 masks to 17 and always renders.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 0 needs a non-null list, and null throws here; an empty list renders
                    // nothing.
                    for (item in items!!) {
                        ClickableSubtitle(0, 1, null, composer, item.label + ": " + item.value, StringCallbackLambda(onSelect, item, 0))
                    }
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = items
                    // Kinds 1 and 2 require the composer to be a B0.s_2, and any other Composer
                    // throws ClassCastException.
                    val composerImpl = composer as B0.s_2
                    if (items != null && items.isNotEmpty()) {
                        composerImpl.c0(186661629)
                        // Kind 1 pads 16.dp above and 32.dp below the list, while kind 2 pads only
                        // the top.
                        io.ktor.utils.io.r_2.x(Modifier.padding(top = 16.dp, bottom = 32.dp), items, onSelect, composerImpl, 70, 0)
                        composerImpl.r(false)
                    } else {
                        composerImpl.c0(186661348)
                        io.ktor.utils.io.r_2.y(2131231912, 6, 0, Modifier.padding(top = 16.dp), composerImpl, j2.l.A(composerImpl, 2132017338))
                        composerImpl.r(false)
                    }
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = items
                    val composerImpl = composer as B0.s_2
                    if (items != null && items.isNotEmpty()) {
                        composerImpl.c0(164401908)
                        io.ktor.utils.io.r_2.D(Modifier.padding(top = 16.dp), items, onSelect, composerImpl, 70, 0)
                        composerImpl.r(false)
                    } else {
                        composerImpl.c0(164401607)
                        io.ktor.utils.io.r_2.y(2131231838, 6, 0, Modifier.padding(top = 16.dp), composerImpl, j2.l.A(composerImpl, 2132018367))
                        composerImpl.r(false)
                    }
                }
            }
        }
    }
}
