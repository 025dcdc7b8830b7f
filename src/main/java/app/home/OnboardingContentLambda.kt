/*
 * Provides the composable bodies of several onboarding list items behind one lambda type. The
 * constructor's caseIndex picks one of five branches: a continue link, a contacts permission card,
 * a contacts action button, a Continue button or an action row. Each branch passes onContinue to
 * its widget and derives the widget's change flags from changedBits. Every branch except the
 * Continue button first tests whether the composer may skip it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.contacts.search.AllowContactsButton
import app.contacts.search.ContactsActionButton
import app.contacts.search.ContactsPermissionIcon
import app.style.TypographyDefaults
import app.ui.buttons.PrimaryButton
import app.ui.common.stringResource
import app.ui.components.ActionLink
import app.ui.compose.applyCompositeKeyHash
import app.ui.material.LocalAppColors
import app.lazylist.Text
import app.compose2.ActionRow
import kotlin.jvm.functions.Function3

/**
 * changedBits holds change flags from the enclosing composable, and each branch moves a different
 * bit range of it into the flags it hands on.
 */
class OnboardingContentLambda(
    private val changedBits: Int,
    private val caseIndex: Int,
    private val onContinue: () -> Unit
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (caseIndex) {
            0 -> {
                continueLinkItem(p2, p3)
            }
            1 -> {
                contactsPermissionCard(p2, p3)
            }
            2 -> {
                contactsActionItem(p2, p3)
            }
            3 -> {
                continueButton(p2)
            }
            else -> {
                actionRowItem(p2, p3)
            }
        }
    }

    private fun continueLinkItem(p2: Composer, p3: Int) {
        // Skips only when the bits under mask 0x51 equal exactly 16 and the composer is skipping;
        // for example p3 = 16 skips, while 17 or 80 recompose.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val linkModifier = Modifier.padding(top = 2.dp)
            val text = stringResource(p2, 2132017978)
            val contentColor = p2.consume(LocalAppColors).primary
            val linkStyle = TypographyDefaults.labelLarge.copy(
                color = p2.consume(LocalAppColors).primary,
            )
            // Flags take bits 10 to 12 of changedBits, shifted down to bits 7 to 9, which is the
            // slot of the third argument, then OR in 6; for example changedBits 4096 gives 518.
            ActionLink(
                linkModifier,
                text,
                onContinue,
                contentColor,
                linkStyle,
                p2,
                changedBits shr 3 and 896 or 6,
                0,
            )
        }
    }

    private fun contactsPermissionCard(p2: Composer, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val base = Modifier
            val columnModifier = base.fillMaxWidth(1.0f).padding(vertical = 28.dp)
            val alignment = Alignment.CenterHorizontally
            // Builds a Column by hand, with a measure policy that stacks children from the top and
            // centres them horizontally.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, alignment, p2, 48)
            val compositeKeyHash = p2.compoundKeyHash
            val localMap = p2.currentCompositionLocalMap
            val materialized = p2.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            if (p2.applier !is Applier<*>) {
                invalidApplier()
            }
            // The node has to be set up in this order: start the reusable node, create it while
            // inserting or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier before any child is emitted.
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(factory)
            } else {
                p2.useNode()
            }
            Updater(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion or when it differs from the
            // remembered value.
            if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                applyCompositeKeyHash(compositeKeyHash, p2, compositeKeyHash, setKeyHash)
            }
            Updater(p2).set(materialized, ComposeUiNode.SetModifier)
            ContactsPermissionIcon(null, p2, 0, 1)
            val titleModifier = base.padding(top = 12.dp)
            val titleStyle = TypographyDefaults.headline
            Text(
                "Enable contacts permission", titleModifier, 0L, 0L, null, null, null, 0L, null,
                TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, p2, 54, 1572864, 65020,
            )
            val bodyModifier = base.padding(top = 16.dp)
            val bodyStyle = TypographyDefaults.body
            Text(
                "Sync contacts to gift visas and \ndiscover friends already here!", bodyModifier, 0L, 0L, null,
                null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, p2, 54,
                1572864, 65020,
            )
            val buttonModifier = base.padding(top = 24.dp)
            // Keeps only bits 4 to 6 of changedBits and adds 6; for example 0x7F gives 0x76.
            AllowContactsButton(changedBits and 112 or 6, 0, buttonModifier, p2, onContinue)
            // Pairs with startReusableNode, so the icon, both texts and the button emitted in
            // between become the column's children.
            p2.endNode()
        }
    }

    private fun contactsActionItem(p2: Composer, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val itemModifier = Modifier.padding(horizontal = 32.dp)
            // Moves bits 13 to 15 of changedBits down to bits 4 to 6; for example 0x4000 gives
            // 0x26.
            ContactsActionButton(changedBits shr 9 and 112 or 6, 0, itemModifier, p2, onContinue)
        }
    }

    private fun continueButton(p2: Composer) {
        // Has no skip check, so PrimaryButton runs on every call. Bits 13 to 15 move up to 28 to
        // 30 and 0x6000000 is added; for example 0x2000 gives 0x16000000.
        val buttonChanged = changedBits shl 15 and 0x70000000 or 0x6000000
        PrimaryButton(null, null, 0L, 0L, null, false, false, 0.0f, "Continue", onContinue, p2, buttonChanged, 255)
    }

    private fun actionRowItem(p2: Composer, p3: Int) {
        // Uses the same skip rule as the other branches, and its flags keep bits 4 to 6 as in the
        // contacts card.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            ActionRow(
                changedBits and 112 or 6,
                0,
                Modifier.padding(
                    top = 16.dp,
                ),
                p2,
                onContinue,
            )
        }
    }
}
