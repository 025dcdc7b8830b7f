/*
 * Lays out a header, a vertical list and a footer in a constraint layout, all driven by one
 * CheckoutViewState. Three references are created from the wrapped scope. The header and footer
 * use fixed constraints from Passport. The list uses constraints built from the header and footer
 * references, kept in the composer's remembered slot. List items come from QuameVikListContent,
 * and the callbacks and changed masks are passed on to the header, list and footer.
 */
package app.home

import app.predicate.*
import app.core.*
import androidx.compose.runtime.Composer
import app.analytics.CommonHelpers
import analytics.UserAnalytics
import app.core.ComposerEmpty2
import app.core.ComposerImpl
import app.layout.Arrangement
import app.layout.CornerRadii
import app.lists.ListLayouts
import app.predicate.AlignmentHorizontal
import app.predicate.Modifier2
import app.predicate.ModifierCompanion
import androidx.compose.ui.semantics.SemanticsModifier
import app.ui.visa2.VisaStatusUi

class QuameVikContent(
    val scope: SemanticsModifier,
    ignoredAction: () -> Unit,
    val quameVikState: CheckoutViewState,
    val onRetry: () -> Unit,
    val changed: Int,
    val refreshQuameVik: () -> Unit,
    val navigateToPreferences: () -> Unit,
    val onFooterClick: () -> Unit,
    val changed1: Int,
    val startCheckoutAfterAuth: (Int) -> Unit,
    val onCardConfirmed: () -> Unit,
    val usJourneyDispatcher: UserAnalytics,
    val onOrderCard: (Int, Int) -> Unit,
    val onItemSelected: (Int) -> Unit,
    val onItemAction: (Int) -> Unit,
    val onListAction: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, mask: Int) {
        // skip when nothing changed
        if (((mask and 0xb) xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
            // Skipping happens only when mask and 0xb is exactly 2 and the composer reports it is
            // skipping. For example, mask 2 gives 2 xor 2 = 0, while mask 3 gives 3 xor 2 = 1 and
            // so recomposes.
            composer.skipToGroupEnd()
        } else {
            // The scope is unwrapped through CommonHelpers, and each createRef call below gives a
            // separate reference for the header, list and footer.
            val semanticsObj = CommonHelpers.wrap(scope).value as SemanticsModifier
            val headerRef = semanticsObj.createRef()
            val listRef = semanticsObj.createRef()
            val footerRef = semanticsObj.createRef()

            val outerPadding = 24f
            run {
                // The header's mask moves bits 22 to 24 of changed to bits 13 to 15 by shifting
                // right 9 and masking with 0xe000.
                VisaStatusUi.Header(
                    SemanticsModifier.constrain(
                        Modifier2.symmetricPadding(ModifierCompanion, outerPadding, 0f, 2),
                        headerRef,
                        Passport.headerConstraints
                    ),
                    quameVikState.title,
                    quameVikState.subtitle,
                    quameVikState.description,
                    onRetry,
                    composer, (changed shr 9) and 0xe000, 0
                )
            }

            // the list constraints are remembered until a reference changes
            val composerImpl = composer as ComposerImpl
            // Kotlin's or on booleans does not short-circuit, so both references are passed to
            // changed on every pass.
            val refsChanged = composerImpl.changed(headerRef) or composerImpl.changed(footerRef)
            var listConstraints = composerImpl.rememberedValue()
            // A new ListConstraints replaces the stored one when either reference differs, or when
            // the slot still holds the empty marker on first composition.
            if (refsChanged || listConstraints == ComposerEmpty2.empty) {
                listConstraints = ListConstraints(headerRef, footerRef, 0)
                composerImpl.updateRememberedValue(listConstraints)
            }

            val listModifier = SemanticsModifier.constrain(ModifierCompanion, listRef, listConstraints as (Any?) -> Unit)
            val alignment = AlignmentHorizontal.listAlignment
            val innerPadding = 16f

            // The content padding alternates 24 and 16, and items are spaced 16 apart.
            val contentPadding = CornerRadii(outerPadding, innerPadding, outerPadding, innerPadding)
            ListLayouts.verticalList(
                listModifier, null, contentPadding, false,
                Arrangement.spaced(innerPadding),
                alignment,
                null,
                false,
                QuameVikListContent(
                    quameVikState, startCheckoutAfterAuth, onCardConfirmed, usJourneyDispatcher, changed1,
                    onOrderCard, onItemSelected, onItemAction, changed, onListAction
                ),
                composerImpl,
                221568, 202
            )

            val footerModifier = SemanticsModifier.constrain(
                Modifier2.edgePadding(ModifierCompanion, 0f, 0f, 0f, 4f, 7),
                footerRef,
                Passport.footerConstraints
            )
            // Three 3-bit fields are gathered here. Bits 28 to 30 of changed move to 16 to 18,
            // bits 16 to 18 of changed move to 19 to 21, and bits 7 to 9 of changed1 move to 22 to
            // 24.
            val footerMask = ((changed shr 12) and 0x70000) or ((changed shl 3) and 0x380000) or
                ((changed1 shl 15) and 0x1c00000)
            val footerText = quameVikState.footerText
            val footerSubtext = quameVikState.footerSubtext
            val footerDetail = quameVikState.footerDetail
            val footerExtra = quameVikState.footerExtra
            run {
                VisaStatusUi.Footer(
                    footerModifier, footerText, footerSubtext, footerDetail, footerExtra,
                    refreshQuameVik,
                    navigateToPreferences,
                    onFooterClick,
                    composerImpl,
                    footerMask, 0
                )
            }
        }
    }
}
