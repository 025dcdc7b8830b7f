/*
 * Wraps one of three composable calls in a (Composer, Int) lambda chosen by kind: a checkbox row,
 * a toggle row or a back handler, each given the captured boolean, the content object and the
 * captured flag words.
 */
package app.traveler.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.form.components.CheckboxRows
import app.form.fields.CheckField
import app.navigation.BackHandlers
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ToggleLambda(
    private val negated: Boolean,
    private val content: Any?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips the row when the bits of changed masked by 0xb equal 2 and the composer
                // allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val checked = !negated
                    val flags2 = changedFlags2
                    val flags = changedFlags
                    // The last flag word keeps bits 0x70 of changedFlags2, always adds 0x40 and
                    // shifts bits up by 3 into 0x1c00; for changedFlags2 = 0x90 that is 0x10 or
                    // 0x40 or 0x400 = 0x450.
                    CheckboxRows.checkboxRow(
                        checked,
                        content as CheckField,
                        false,
                        flags,
                        composer,
                        (flags2 and 0x70) or 0x40 or ((flags2 shl 3) and 0x1c00),
                        4,
                    )
                }
            }

            1 -> {
                val updatedFlags = updateChangedFlags(changedFlags2 or 1)
                TravelerScreens.toggleRow(negated, content as CheckField, changedFlags, composer, updatedFlags)
            }

            else -> {
                // Here negated is passed as is, not inverted as in kind 0, and content must be a
                // () -> Unit.
                val flags = changedFlags or 1
                BackHandlers.backHandler(negated, content as () -> Unit, composer, flags, changedFlags2)
            }
        }
    }
}
