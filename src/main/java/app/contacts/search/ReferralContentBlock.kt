/*
 * Builds the padded, full-size body of a screen by emitting a Box layout node by hand and then
 * choosing its children from the group state. A loading state shows an indicator, an idle or
 * unknown state shows nothing, and a loaded group shows the contact list with the captured
 * callbacks. The bottom action button is added over the content whenever the state's count is
 * above zero. The node start and end calls must stay paired around all children.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.contacts.search

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.loading.LoadingIndicatorKt

/**
 * Content body of this screen: a full-size box showing a loading indicator or the
 * contact list depending on [measure], plus a bottom action while its count is positive.
 */
class ReferralContentBlock(
    private val measure: ReferralGroupState,
    private val enabled: Boolean,
    private val onChange: (String) -> Unit,
    private val onSelect: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val flags: Int,
    private val trailingContent: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        val comp = composer
        var ch = changed
        // If the low bits of changed say nothing about the padding argument, the composer is
        // asked: 4 marks it changed and 2 marks it unchanged.
        if ((ch and 0xe) == 0) ch = ch or (if (comp.changed(it)) 4 else 2)
        // The body runs unless the masked flags equal exactly 18 while the composer is skipping,
        // in which case the whole group is skipped.
        if ((ch and 0x5b) != 18 || !comp.skipping) {
            val modifier = Modifier.padding(it).fillMaxSize(1f)

            // Box node emission
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = comp.compoundKeyHash
            val localMap = comp.currentCompositionLocalMap
            val materialized = comp.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (comp.applier !is Applier<*>) {
                invalidApplier()
            }
            // Inserting means this slot is composed for the first time, so a new node is created.
            // Otherwise the existing node is reused.
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(factory)
            } else {
                comp.useNode()
            }
            val updater = Updater<ComposeUiNode>(comp)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is kept as a remembered value and pushed to the node only on insert or
            // when it differs, which avoids redundant node updates.
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                comp.updateRememberedValue(keyHash)
                comp.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)

            val boxScope = BoxScopeInstance
            if (measure == ReferralGroupPhase.Loading) {
                // Each state gets its own replace group key, so switching from one state to
                // another replaces the children instead of reusing another state's slots.
                comp.startReplaceGroup(-776185355)
                LoadingIndicatorKt.LoadingIndicator(0, 7, null, comp, null, null)
                comp.endReplaceGroup()
            } else if (measure == ReferralGroupPhase.Idle) {
                // The idle and fallback branches open empty groups, which keeps the group
                // structure consistent across every state.
                comp.startReplaceGroup(-776185233)
                comp.endReplaceGroup()
            } else if (measure is LoadedReferralGroup) {
                comp.startReplaceGroup(-776185151)
                // Parts of flags are shifted and masked into ContactList's flag argument, with
                // 0x40 always set.
                val shifted = flags shl 3
                InviteScreensKt.ContactList(
                    Modifier.padding(it),
                    measure,
                    enabled,
                    onChange,
                    onSelect,
                    onRetry,
                    comp,
                    (shifted and 0xe000) or ((shifted and 0x380) or 0x40 or (shifted and 0x1c00)) or
                        (0x70000 and (flags shr 3)),
                    0
                )
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-776184700)
                comp.endReplaceGroup()
            }
            // The bottom button sits in its own group, so adding or removing it when the count
            // crosses zero leaves the groups before it untouched.
            comp.startReplaceGroup(1112529013)
            if (measure.count() > 0) {
                InviteScreensKt.BottomActionButton(
                    (flags shr 12) and 0x70,
                    0,
                    with(boxScope) { Modifier.align(Alignment.BottomCenter) }.padding(20.dp),
                    comp,
                    trailingContent
                )
            }
            comp.endReplaceGroup()
            // Closes the Box node opened by startReusableNode, after all its children are emitted.
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
    }
}
