@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Hk

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.textFieldMagnifier
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui6.UiUtils
import e0.compose

/**
 * R8's merged lambda class; [kind] picks the body. Kind 2: SeatCountBox's content, one AnimatedSeat per counted seat,
 * each sliding in to its place 44 (a 38-wide seat and a gap of 6) after the one before. Kind 11: Crossfade's
 * transitionSpec, the captured animation spec for every segment. Kind 23: the composed factory of the text-field
 * magnifier. Kind 28: the composed factory of the tab indicator's offset, sliding to the captured tab position.
 */
class d_2(private val captured: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        return when (kind) {
            2 -> if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else composer.compose {
                for (seat in 0 until (captured as MutableIntState).intValue) {
                    UiUtils.AnimatedSeat(null, seat * 44f, true, currentComposer, 0, 1)
                }
            }
            11 -> captured
            23 -> Modifier.textFieldMagnifier(captured as TextFieldSelectionManager)
            else -> with(TabRowDefaults) { Modifier.tabIndicatorOffset(captured as TabPosition) }
        }
    }
}
