/*
 * Picks, by mode, between an upload status card (0) and an action row label (any other value),
 * passing both the same modifier, title, action and defaults. The changed flags always come from
 * the stored value with its lowest bit set, never from invoke's argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.travel

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import shared.SharedComposables
import shared.UploadStatusCard

class PhotoSectionContent(
    val modifier: Modifier, val title: String,
    val action: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        val affected = updateChangedFlags(this.changed or 0x1)

        when (mode) {
            0 -> {
                SharedComposables.UploadStatusCard(modifier, title, action, composer, affected, defaults)
            }

            else -> {
                ActionRow.ActionRowLabel(modifier, title, action, composer, affected, defaults)
            }
        }
    }
}
