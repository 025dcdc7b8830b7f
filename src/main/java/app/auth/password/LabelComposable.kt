/*
 * Renders one of ten small text or layout pieces chosen by mode, and uses the extra integer as the
 * source of flag bits for the call it makes. Most modes first test the changed bits: when changed
 * and 0xb equals 2 and the composer is skipping, the whole body is skipped, so changed 2 can skip
 * while changed 3 never does. Modes 1 and 8 never skip; they set the lowest bit of extra and pass
 * it through updateChangedFlags. Mode 4 builds a constraint-style layout from three remembered
 * slots and also hands extra to its content lambda.
 */
package app.auth.password

import app.core.*
import style.TextAlignValue as TextAlignment
import analytics.AnalyticsUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quamevik.ScreenLambda
import captions.Scaffold as UiHelpers
import captions.Scaffold as AppUtils
import app.contacts.search.RefereeBanner
import app.core.ComposerEmpty
import app.core.ComposerUtils
import app.core.MutableState
import app.home.QuameVikSemantics
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui.compose4.ComposeLayoutFactory
import app.ui.support2.ComposeScreenHelpers
import app.graphics.Color2
import captions.Scaffold
import composition.LambdaFactory
import androidx.constraintlayout.compose.Measurer as LayoutMeasurer
import constraint.LayoutScope
import groups.GroupHelpers
import material3.Texts as LabelTexts
import semantics.SemanticsHelpers
import theme.ContentColorKey
import theme.primary
import theme.ThemeTexts

class LabelComposable(
    val text: String?,
    val extra: Int,
    val mode: Int
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (text != null) {
                    // Shifting right by 21 and masking with 0xe keeps zero-based bits 22 to 24 of
                    // extra, so extra 0x400000 gives flags 2.
                    LabelTexts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyDefaults.bodyLargeMuted, composer, extra shr 21 and 0xe, 1572864, 65534)
                }
            }
            1 -> {
                val flags = ComposerUtils.updateChangedFlags(extra or 1)
                // Unlike mode 0, a null text is passed on to RefereeBanner instead of being
                // skipped.
                RefereeBanner(text, composer, flags)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (text != null) {
                    // Same call as mode 0, but the flags come from zero-based bits 25 to 27 of
                    // extra.
                    LabelTexts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyDefaults.bodyLargeMuted, composer, extra shr 24 and 0xe, 1572864, 65534)
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (text != null) {
                    val textStyle = TypographyDefaults.labelMedium
                    // The flags take bits 13 to 15 of extra and always add 0x180, so extra 0 gives
                    // 384.
                    LabelTexts.text(text, null, ColorPalette.mutedLabel, 0L, null, null, null, 0L, null, TextAlignment(5),
                        0L, 0, false, 0, 0, null, textStyle, composer, extra shr 12 and 0xe or 0x180, 1572864, 65018)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-width area padded 12 dp on the left and right and 14 dp on the top and
                    // bottom.
                    val fullWidth = Modifier.fillMaxWidth(1.0f)
                    val horizontal = 12
                    val vertical = 14
                    val padding = fullWidth.padding(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
                    // Opens the outer group and the first remember group, returning the stored slot value
                    val measurerSlot = GroupHelpers.startGroups(composer, -270267587, -3687241)
                    val empty = Composer.Empty
                    // On first composition the slot holds Composer.Empty and createSecondRequest
                    // builds the measurer; on later passes the slot value is reused.
                    val measurer = if (measurerSlot === empty) AnalyticsUtils.createSecondRequest(composer) else measurerSlot
                    // Each group opened with key -3687241 is closed before the next one opens, so
                    // the three remembered slots keep the same positions on every recomposition.
                    composer.endReplaceableGroup()
                    val screenLambda = measurer as LayoutMeasurer
                    composer.startReplaceableGroup(-3687241)
                    val scopeSlot = composer.rememberedValue()
                    val scope = if (scopeSlot === empty) AnalyticsUtils.createFirstRequest(composer) else scopeSlot
                    composer.endReplaceableGroup()
                    val buttonStyle = scope as LayoutScope
                    composer.startReplaceableGroup(-3687241)
                    var scopeState = composer.rememberedValue()
                    // Only the first composition creates the false mutable state and stores it, so
                    // later passes hand the same instance to rememberMeasureRequester.
                    if (scopeState === empty) {
                        scopeState = ComposerUtils.mutableState(false, ComposerEmpty.policy)
                        composer.updateRememberedValue(scopeState)
                    }
                    composer.endReplaceableGroup()
                    // The returned pair is split into the measure policy used by layout and the
                    // requester that goes into the content lambda.
                    val squeeze = ComposeScreenHelpers.rememberMeasureRequester(
                        buttonStyle, scopeState as MutableState<Any?>, screenLambda, composer
                    )
                    val measurePolicy = squeeze.component1()
                    val measureRequester = squeeze.component2()
                    val screenLambda2 = ScreenLambda(buttonStyle, measureRequester, text, extra)
                    val semantics = QuameVikSemantics(screenLambda, 15)
                    val modifier4 = SemanticsHelpers.applySemantics(padding, false, semantics)
                    // The content lambda is created under key -819894182 from screenLambda2 and
                    // laid out with the padded modifier that carries the semantics.
                    ComposeLayoutFactory.layout(
                        modifier4, LambdaFactory.create(-819894182, composer, screenLambda2), measurePolicy, composer, 48, 0
                    )
                    // Closes the outer group
                    composer.endReplaceableGroup()
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Flags come from zero-based bits 4 to 6 of extra, and text is passed on
                    // without a null check.
                    AppUtils.InfoText(extra shr 3 and 0xe, 2, null, composer, text)
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Flags come from zero-based bits 7 to 9 of extra, and a null text is passed
                    // on as it is.
                    Scaffold.captionText(extra shr 6 and 0xe, 2, null, composer, text)
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textStyle = TypographyDefaults.bodyLargeMuted
                    // Only bits 1 to 3 of extra are used, with no shift.
                    val flags = extra and 0xe
                    ThemeTexts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, flags, 1572864, 65534)
                }
            }
            8 -> {
                val flags = ComposerUtils.updateChangedFlags(extra or 1)
                // Same flag handling as mode 1, ending in ErrorText.
                UiHelpers.ErrorText(text, composer, flags)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier3 = Modifier.fillMaxWidth(1.0f)
                    val textStyle = TypographyDefaults.bodyMedium
                    val colorKey = ContentColorKey.local
                    // The primary value of the content color read from the composition, at 0.4
                    // alpha, gives the muted text color.
                    val mutedAlpha = Color2.withAlpha(composer.consume(colorKey).primary(), 0.4f)
                    val textAlignment = TextAlignment(5)
                    // Bits 16 to 18 of extra plus 0x30, so extra 0x10000 gives 2 or 0x30, which is
                    // 50.
                    val flags = extra shr 15 and 0xe or 0x30
                    ThemeTexts.text(text, modifier3, mutedAlpha, 0L, null, null, null, 0L, null, textAlignment, 0L, 0,
                        false, 0, 0, null, textStyle, composer, flags, 1572864, 65016)
                }
            }
        }
    }
}
