/*
 * Packs the arguments of four different screen composables into one restartable block. Each
 * constructor fixes branch and stores its values in the generic slots first to fifth, and invoke
 * casts them back for the matching call. Branch 0 draws InviteContent, branch 1 lays out a top
 * bar, action button, summary header, icon button and referral list in a constraint layout, branch
 * 2 shows ConfirmationDialog, and any other branch shows SlotDialog. The slot a constructor writes
 * each value into must match the slot invoke reads for that branch.
 */
package app.contacts.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.actions.ActionInvoker
import app.compose.dialog.DialogViews
import app.constraints.PairConstraintBlock
import app.constraints.SingleConstraintBlock
import app.header.HeaderViewsKt
import app.referral.HeaderConstraintBlock
import app.referral.ReferralConstraints
import app.referral.ReferralListActions
import app.referral.ReferralListKt
import app.referral.ReferralTopBarActions
import app.referral.ReferralTopBarIcons
import app.summary.ReferralSummary

/**
 * Screen content blocks.
 *
 * Each instance renders a different composable with the captured state;
 * [branch] selects which one.
 */
@Suppress("UNCHECKED_CAST")
class ReferralScreenBlock private constructor(
    private val branch: Int,
    private val onAction: () -> Unit,
    private val flags: Int,
    private val enabled: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val onLayoutChanged: () -> Unit = {},
) : Function2<Composer, Int, Unit> {

    // Slot order for branch 0 is state, onChange, onSelect, onSecondaryAction, then
    // onTertiaryAction.
    constructor(
        state: ReferralGroupState,
        enabled: Boolean,
        onChange: (String) -> Unit,
        onSelect: (String) -> Unit,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onTertiaryAction: () -> Unit,
        flags: Int,
    ) : this(0, onAction, flags, enabled, state, onChange, onSelect, onSecondaryAction, onTertiaryAction)

    /**
     * Branch 1 stores the layout scope in first, and onLayoutChanged, which runs when a pass
     * changes the scope's helpers.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onLayoutChanged: () -> Unit,
        onAction: () -> Unit,
        flags: Int,
        summary: ReferralSummary,
        enabled: Boolean,
        items: List<*>,
        otherItems: List<*>,
        listActions: ReferralListActions,
    ) : this(1, onAction, flags, enabled, scope, summary, items, otherItems, listActions, onLayoutChanged)

    // onDismiss goes into fourth and dismissText into fifth, against their parameter order. Branch
    // 2 in invoke reads them back from those slots.
    constructor(
        enabled: Boolean,
        title: String,
        message: String,
        confirmText: String,
        dismissText: String,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        flags: Int,
    ) : this(2, onAction, flags, enabled, title, message, confirmText, onDismiss, dismissText)

    // For branch 3, content goes in third, onDismiss in fourth and footer in fifth.
    constructor(
        enabled: Boolean,
        title: String,
        message: String,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        content: Function3<*, *, *, *>,
        footer: Function3<*, *, *, *>,
        flags: Int,
    ) : this(3, onAction, flags, enabled, title, message, content, onDismiss, footer)

    // Each cast only succeeds if the slot holds what that branch's constructor stored. Branches 0,
    // 2 and 3 set the lowest bit of flags before passing it through updateChangedFlags.
    override fun invoke(composer: Composer, changed: Int) {
        val comp = composer
        when (branch) {
            0 -> InviteScreensKt.InviteContent(
                first as ReferralGroupState,
                enabled,
                second as (String) -> Unit,
                third as (String) -> Unit,
                onAction,
                fourth as () -> Unit,
                fifth as () -> Unit,
                comp,
                updateChangedFlags(flags or 1)
            )
            1 -> {
                // The group is skipped only when the masked changed bits equal exactly 2 and the
                // composer is skipping.
                if (((changed and 0xb) xor 2) == 0 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Each pass starts the scope again, so the refs keep their ids.
                    val helpersHashCode = (first as ConstraintLayoutScope).helpersHashCode
                    first.reset()
                    with(first) {
                        // Five references are created in a fixed order, and every constrainAs call
                        // below uses one of them.
                        val (barRef, actionButtonRef, headerRef, iconButtonRef, listRef) = createRefs()
                        // This spacer gives barRef a full-width strip 52dp high, and the other
                        // elements anchor their constraints to it.
                        Spacer(
                            Modifier.constrainAs(barRef, ReferralConstraints.topBar).fillMaxWidth(1f).height(52.dp),
                            comp
                        )

                        // The constraint block is rebuilt only on first composition or when one of
                        // its references changes. Otherwise the remembered block is reused. Every
                        // rememberedValue call here reads the next slot, so these blocks must keep
                        // the same order on every pass.
                        val actionConstraintsChanged = comp.changed(barRef) or comp.changed(headerRef)
                        var actionConstraints = comp.rememberedValue()
                        if (actionConstraintsChanged || actionConstraints === Composer.Empty) {
                            actionConstraints = PairConstraintBlock(barRef, headerRef, 6)
                            comp.updateRememberedValue(actionConstraints)
                        }
                        val actionModifier =
                            Modifier.constrainAs(actionButtonRef, actionConstraints as ConstrainScope.() -> Unit)
                        // The click handler wraps onAction in an ActionInvoker and is rebuilt only
                        // when onAction changes.
                        val actionChanged = comp.changed(onAction)
                        var actionClick = comp.rememberedValue()
                        if (actionChanged || actionClick === Composer.Empty) {
                            actionClick = ActionInvoker(2, onAction)
                            comp.updateRememberedValue(actionClick)
                        }
                        IconButton(
                            actionClick as () -> Unit,
                            actionModifier,
                            false,
                            null,
                            ReferralTopBarIcons.actionIcon,
                            comp,
                            24576,
                            12
                        )

                        // The header's constraints depend on the action button, icon button and
                        // bar references, so a change in any of them rebuilds the block.
                        val headerConstraintsChanged =
                            comp.changed(actionButtonRef) or comp.changed(iconButtonRef) or comp.changed(barRef)
                        var headerConstraints = comp.rememberedValue()
                        if (headerConstraintsChanged || headerConstraints === Composer.Empty) {
                            headerConstraints = HeaderConstraintBlock(actionButtonRef, iconButtonRef, barRef, 0)
                            comp.updateRememberedValue(headerConstraints)
                        }
                        val headerModifier =
                            Modifier.constrainAs(headerRef, headerConstraints as ConstrainScope.() -> Unit)
                        // Parts of flags are shifted and masked into SummaryHeader's flag
                        // argument, with 0x40 always set.
                        HeaderViewsKt.SummaryHeader(
                            ((flags shr 3) and 0x380) or 0x40,
                            0,
                            second as ReferralSummary,
                            headerModifier,
                            comp,
                            enabled
                        )

                        // The icon button is constrained against the header and the bar.
                        val iconConstraintsChanged = comp.changed(headerRef) or comp.changed(barRef)
                        var iconConstraints = comp.rememberedValue()
                        if (iconConstraintsChanged || iconConstraints === Composer.Empty) {
                            iconConstraints = PairConstraintBlock(headerRef, barRef, 7)
                            comp.updateRememberedValue(iconConstraints)
                        }
                        val iconModifier =
                            Modifier.constrainAs(iconButtonRef, iconConstraints as ConstrainScope.() -> Unit)
                        IconButton(
                            ReferralTopBarActions.secondaryClick,
                            iconModifier,
                            false,
                            null,
                            ReferralTopBarIcons.secondaryIcon,
                            comp,
                            24582,
                            12
                        )

                        // The list is drawn beneath the top bar
                        val listBase = Modifier.zIndex(-1f)
                        // The list's constraints depend only on the bar reference.
                        val listConstraintsChanged = comp.changed(barRef)
                        var listConstraints = comp.rememberedValue()
                        if (listConstraintsChanged || listConstraints === Composer.Empty) {
                            listConstraints = SingleConstraintBlock(barRef, 24)
                            comp.updateRememberedValue(listConstraints)
                        }
                        // Padding is applied after constrainAs, so the 8dp top and 4dp bottom
                        // insets fall inside the constrained area.
                        ReferralListKt.ReferralList(
                            listBase.constrainAs(listRef, listConstraints as ConstrainScope.() -> Unit)
                                .padding(top = 8.dp, bottom = 4.dp),
                            third as List<*>,
                            fourth as List<*>,
                            fifth as ReferralListActions,
                            comp,
                            ((flags shr 9) and 0x1c00) or 0x240,
                            0
                        )
                    }
                    // onLayoutChanged runs only when this pass left the scope's helpers hash
                    // different from the value read before reset.
                    if (first.helpersHashCode != helpersHashCode) onLayoutChanged()
                }
            }
            // dismissText is read from fifth and onDismiss from fourth, matching the branch 2
            // constructor. The else branch reads content from third and footer from fifth.
            2 -> app.compose.util2.UiHelpers.ConfirmationDialog(
                enabled,
                first as String,
                second as String,
                third as String,
                fifth as String,
                onAction,
                fourth as () -> Unit,
                comp,
                updateChangedFlags(flags or 1)
            )
            else -> DialogViews.SlotDialog(
                enabled,
                first as String,
                second as String,
                onAction,
                fourth as () -> Unit,
                third as Function3<*, *, *, *>,
                fifth as Function3<*, *, *, *>,
                comp,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
