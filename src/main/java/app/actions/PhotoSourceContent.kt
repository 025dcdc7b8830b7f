/*
 * Renders the photo-source content: a primary "Take Photo" button and a secondary "Upload from
 * gallery" button whose click runs a PickMediaAction over the shared launcher. Variant 1, and any
 * variant other than 0, 1 and 2, is an outer wrapper. It builds a new PhotoSourceContent (variant
 * 0 or 2) over the same state and launcher and passes it, with a fixed key number, through b_2.b
 * into UiUtils.Container. Variants 0 and 2 draw the two buttons. They differ only in the primary
 * click callback and the PickMediaAction variant.
 */
package app.actions

import J0.*
import J0.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buttons.ActionButton
import app.cyvatec.UnitThunk
import app.secondarybuttons.SecondaryButtons
import app.ui6.UiUtils
import d0.k_2
import f.g_2
import kotlin.jvm.internal.Lambda

/**
 * The primary button receives only state, and the gallery picker receives only launcher. The
 * wrapper variants pass both unchanged into the inner instance they build.
 */
class PhotoSourceContent(
    @JvmField val state: k_2,
    @JvmField val launcher: g_2,
    @JvmField val variant: Int,
) :
    Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val num = p2 as Number
                // Skips the whole group when the change flags masked with 11 equal 2 and the
                // composer allows skipping. For example, flags 2 give 2 and 11 = 2, so the group
                // can be skipped, while flags 3 give 3 and both buttons are drawn.
                if ((num.toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                } else {
                    // In variant 0 the primary button's click is NoOpAction.NO_OP, so a tap on it
                    // runs nothing.
                    ActionButton.Primary(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 24.dp),
                        state = state,
                        leadingIcon = null,
                        contentSpacing = 0.0f,
                        fillMaxWidth = false,
                        enabled = false,
                        contentColor = 0L,
                        containerColor = 0L,
                        iconTint = 0L,
                        textColor = 0L,
                        elevationDp = 0.0f,
                        text = "Take Photo",
                        onClick = NoOpAction.NO_OP,
                        composer = composer,
                        params = 54,
                        enabledFlags = 432,
                        visibilityFlags = 2044
                    )
                    SecondaryButtons.SecondaryButton(
                        Modifier.fillMaxWidth(1.0f).padding(start = 24.dp, top = 6.dp, end = 24.dp),
                        null,
                        0.0f,
                        0.0f,
                        0L,
                        false,
                        "Upload from gallery",
                        PickMediaAction(launcher, 0),
                        composer,
                        1572864,
                        62
                    )
                    return
                }
            }

            2 -> {
                val composer2 = p1 as Composer
                val num2 = p2 as Number
                if ((num2.toInt() and 11) == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                    return
                } else {
                    // This is the same button as in variant 0 except for the click callback, which
                    // is UnitThunk instead of NO_OP.
                    ActionButton.Primary(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 24.dp),
                        state = state,
                        leadingIcon = null,
                        contentSpacing = 0.0f,
                        fillMaxWidth = false,
                        enabled = false,
                        contentColor = 0L,
                        containerColor = 0L,
                        iconTint = 0L,
                        textColor = 0L,
                        elevationDp = 0.0f,
                        text = "Take Photo",
                        onClick = UnitThunk,
                        composer = composer2,
                        params = 54,
                        enabledFlags = 432,
                        visibilityFlags = 2044
                    )
                    SecondaryButtons.SecondaryButton(
                        Modifier.fillMaxWidth(1.0f).padding(start = 24.dp, top = 6.dp, end = 24.dp),
                        null,
                        0.0f,
                        0.0f,
                        0L,
                        false,
                        "Upload from gallery",
                        PickMediaAction(launcher, 4),
                        composer2,
                        1572864,
                        62
                    )
                    return
                }
            }

            1 -> {
                val composer3 = p1 as Composer
                val num3 = p2 as Number
                // This is the skip test with its condition reversed: the wrapper renders unless
                // the flags masked with 11 give 2 and the composer is skipping.
                if ((num3.toInt() and 11) != 2 || !composer3.skipping) {
                    // Each pass through this branch builds a new inner instance, which carries
                    // state and launcher to the button-drawing variant 0.
                    val content = PhotoSourceContent(state, launcher, 0)
                    UiUtils.Container(null, 0.0f, b_2.b(812984257, composer3, content), composer3, 384, 3)
                    return
                } else {
                    composer3.skipToGroupEnd()
                    return
                }
            }

            else -> {
                val composer4 = p1 as Composer
                val num4 = p2 as Number
                if ((num4.toInt() and 11) != 2 || !composer4.skipping) {
                    // Every variant outside 0, 1 and 2 lands here and wraps variant 2, under a key
                    // number different from the one used in variant 1.
                    val content = PhotoSourceContent(state, launcher, 2)
                    UiUtils.Container(null, 0.0f, b_2.b(-1041034291, composer4, content), composer4, 384, 3)
                    return
                } else {
                    composer4.skipToGroupEnd()
                    return
                }
            }
        }
    }
}
