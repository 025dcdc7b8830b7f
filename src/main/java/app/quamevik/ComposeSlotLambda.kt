/*
 * Renders one of 29 composable contents, chosen by caseIndex, and wires each of them to the same
 * onClick callback. On each invoke, most branches first check the changed mask and the composer's
 * skipping state and may skip. Otherwise they derive a flags int by shifting and masking
 * changedFlags, then call a button, top bar, icon or spacer composable. The other branches call a
 * screen or dialog composable directly, passing RuntimeHelpers.updateFlags(changedFlags or 1).
 * Cases 25 and 28 build nested instances for cases 24 and 27 to fill their slots.
 */
package app.quamevik

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.screens2.ColoredTopBar
import app.compose.screens2.EmailInUseDialog
import app.compose.screens2.ErrorDialog
import app.compose.screens2.InvalidEmailDialog
import app.compose.screens2.LoginRequiredDialog
import app.compose3.ReferralPageContent
import app.predicate.ModifierCompanion
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui.screens.EmailLinkedDialog
import app.ui.screens.GoogleSignInRequiredDialog
import app.ui.screens.InvalidPhoneDialog
import app.ui.screens.ErrorDialog as ScreenErrorDialog
import app.ui.support2.showClickableIcon
import app.ui.support2.showErrorDialog
import buttons.ActionButton
import buttons.ComposeAssets
import components.AppTopBar
import components.PublicButton
import components.barColors
import composition.RuntimeHelpers
import composition.SlotComposer
import graphics.Color2
import graphics.ColorFactory
import intro.DismissableSheet
import intro.GetStartedContent
import intro.GetStartedScreen
import kotlin.jvm.internal.Lambda
import labels.ButtonContents
import lambdas.ComposableLambdas
import settings.SettingsSlots
import spacing.ItemSpacerComposable
import textstyle.TextStyle2
import topbar.TopBarSlots
import uikit.ContentColorKey
import uikit.IconButtonContent
import uikit.ThemeColors
import uikit.ToolbarSurface

// Composable slot lambda; caseIndex selects which content is emitted.
class ComposeSlotLambda(
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int,
    @JvmField val onClick: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Every branch that checks the skip state casts composer to SlotComposer, so those branches
     * need the composer to be a SlotComposer. The changed argument is read only by that check.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // caseIndex is fixed when the object is built, so an instance renders the same branch on
        // every call. Any value outside 0..28, including a negative one, falls to the else branch.
        when (caseIndex) {
            0 -> {
                // Skipping happens only when changed masked with 0xb is exactly 2 and the composer
                // reports it is skipping. For example, changed = 2 while skipping calls skipToEnd
                // and emits nothing, but changed = 3 always renders.
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // Bits 13 to 15 of changedFlags move to bits 28 to 30, and 0x6000000 is always
                    // set. For example, changedFlags = 0x2000 gives 0x10000000 or 0x6000000 =
                    // 0x16000000.
                    val flags = ((changedFlags shl 15) and 0x70000000) or 0x6000000
                    ActionButton(null, null, 0L, 0L, null, false, false, 0.0f, "Continue", onClick, composer, flags, 255)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // This keeps bits 25 to 27 of changedFlags, moved down to bits 7 to 9. For
                    // example, 0x2000000 shr 18 = 0x80, which passes the 0x380 mask.
                    val flags = (changedFlags shr 18) and 0x380
                    ItemSpacerComposable(null, 0L, onClick, composer, flags, 3)
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // Bits 7 to 9 move to bits 16 to 18. For example, changedFlags = 0x80 gives
                    // 0x10000, and changedFlags = 0x10 gives 0.
                    val flags = (changedFlags shl 9) and 0x70000
                    ColoredTopBar(null, 0L, 0L, 0L, false, onClick, composer, flags, 31)
                }
            }
            // This branch and the similar direct calls have no skip check and ignore changed. The
            // flags they pass come from updateFlags applied to changedFlags with its lowest bit
            // forced on.
            3 -> ReferralPageContent(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            4 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // Bits 13 to 15 of changedFlags become bits 4 to 6. For example, 0x2000 shr 9
                    // = 0x10.
                    showClickableIcon((changedFlags shr 9) and 0x70, 1, null, composer, onClick)
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // This branch differs from case 2 in three ways: it passes an explicit color
                    // as the second argument, it adds 0x30 to the flags, and it ends with 29
                    // instead of 31.
                    val color = ColorFactory.fromArgb(4293126383L)
                    val flags = ((changedFlags shl 9) and 0x70000) or 0x30
                    ColoredTopBar(null, color, 0L, 0L, false, onClick, composer, flags, 29)
                }
            }
            // Cases 6 through 9 follow the same direct pattern, each showing a different dialog
            // that receives only onClick.
            6 -> EmailInUseDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            7 -> ErrorDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            8 -> LoginRequiredDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            9 -> InvalidEmailDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            10 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // This branch matches case 2, but the shift is 6 instead of 9, so bits 10 to
                    // 12 of changedFlags land in bits 16 to 18.
                    val flags = (changedFlags shl 6) and 0x70000
                    ColoredTopBar(null, 0L, 0L, 0L, false, onClick, composer, flags, 31)
                }
            }
            11 -> GetStartedScreen(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            12 -> GetStartedContent(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            13 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    val content = ButtonContents.primary
                    // Bits 10 to 12 of changedFlags become bits 1 to 3, and 0x30000 is always set.
                    // For example, 0x400 shr 9 = 2, giving 0x30002.
                    val flags = ((changedFlags shr 9) and 0xe) or 0x30000
                    PublicButton(onClick, null, false, null, null, content, composer, flags, 30)
                }
            }
            14 -> showErrorDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            15 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // This branch matches case 4, but the shift is 3, so bits 7 to 9 of
                    // changedFlags land in bits 4 to 6.
                    showClickableIcon((changedFlags shr 3) and 0x70, 1, null, composer, onClick)
                }
            }
            16 -> ComposeAssets.content(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            17 -> DismissableSheet(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            18 -> ScreenErrorDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            19 -> GoogleSignInRequiredDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            20 -> InvalidPhoneDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            21 -> EmailLinkedDialog(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            22 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // Cases 22 and 23 call the same function. Only case 22 can skip, and it passes
                    // bits 7 to 9 moved down to bits 1 to 3 instead of the updateFlags result.
                    val flags = (changedFlags shr 6) and 0xe
                    com.bumptech.glide.d_2.n(onClick, composer, flags)
                }
            }
            23 -> com.bumptech.glide.d_2.n(onClick, composer, RuntimeHelpers.updateFlags(changedFlags or 1))
            24 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // Case 24 supplies the icon slot for the toolbar in case 25, reusing the same
                    // changedFlags and onClick.
                    val icon = SettingsSlots.backIcon
                    val flags = (changedFlags and 0xe) or 0x6000
                    IconButtonContent.show(onClick, null, false, null, icon, composer, flags, 14)
                }
            }
            25 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    val elevation = 0f
                    val colorKey = ContentColorKey.key
                    // The value read for ContentColorKey must be a ThemeColors, or the cast
                    // throws. Its surfaceColor becomes the toolbar's container color.
                    val containerColor = ((composer as SlotComposer).readLocal(colorKey) as ThemeColors).surfaceColor()
                    val title = SettingsSlots.title
                    // The nested lambda for case 24 is remembered under a fixed integer key, so
                    // the composer can reuse it across recompositions.
                    ToolbarSurface(
                        title, null,
                        ComposableLambdas.remember(-1411609844, composer, ComposeSlotLambda(changedFlags, 24, onClick)),
                        null, containerColor, 0L, elevation, composer, 1573254, 42
                    )
                }
            }
            26 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // Bits 4 to 6 of changedFlags become bits 7 to 9. For example, 0x10 shl 3 =
                    // 0x80.
                    val flags = (changedFlags shl 3) and 0x380
                    ItemSpacerComposable(null, 0L, onClick, composer, flags, 3)
                }
            }
            27 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    val icon = TopBarSlots.navigationIcon
                    // Case 27 supplies the icon slot for the top bar in case 28. Bits 4 to 6 of
                    // changedFlags become bits 1 to 3, and 0x6000 is added.
                    val flags = ((changedFlags shr 3) and 0xe) or 0x6000
                    IconButtonContent.show(onClick, null, false, null, icon, composer, flags, 14)
                }
            }
            28 -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // The bar colors are derived from Color2.background through barColors with the
                    // current composer.
                    val colors = barColors(Color2.background, composer)
                    val title = TopBarSlots.title
                    AppTopBar(
                        title, null,
                        ComposableLambdas.remember(-261024162, composer, ComposeSlotLambda(changedFlags, 27, onClick)),
                        null, null, colors, composer, 390, 90
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToEnd()
                } else {
                    // The modifier starts from ModifierCompanion.empty, with 24f as one of its
                    // arguments.
                    val modifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.empty, 0.0f, 24f, 1)
                    val containerColor = Color2.background
                    // This copies headlineSmall with only the highlight color supplied; every
                    // other argument is left at its zero or null value.
                    val textStyle = TextStyle2.copyOf(
                        TypographyDefaults.headlineSmall, ColorPalette.highlight,
                        0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                    )
                    // Bits 7 to 9 of changedFlags move to bits 28 to 30. For example, 0x80 gives
                    // 0x10000000 or 0x6000186 = 0x16000186.
                    val flags = ((changedFlags shl 21) and 0x70000000) or 0x6000186
                    ActionButton(
                        modifier, null, containerColor, 0L, textStyle, false, false, 0.0f,
                        "Claim your free visa", onClick, composer, flags, 234
                    )
                }
            }
        }
    }
}
