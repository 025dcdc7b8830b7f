/*
 * Renders one piece of the invite screen picked by kind, casting the single argument to what that
 * kind needs. Kind 0 takes a callback for the Allow Contacts button and kind 1 draws a spacer.
 * Kind 2 takes padding values for the failure message, and every other kind takes a layout-node
 * updater. The stored modifier is used in each case: on the button box, on the spacer, on the
 * failure column, or materialized onto the layout node. The file-level suppressions let the code
 * reach Compose internals such as materialize and CompositionLocalMapInjectionElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.contacts.search

import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.Alignment
import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults
import com.bumptech.glide.c_2

internal class InviteScreenLambda(
    private val kind: Int,
    private val modifier: Modifier,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(argument: Any?) {
        // Kind 3 and the else branch both set a materialized modifier on the node; only the else
        // branch also carries the composition locals.
        when (kind) {
            0 -> AllowContactsButton(argument as () -> Unit)
            1 -> Spacer(modifier)
            2 -> FailedMessage(argument as PaddingValues)
            3 -> MaterializeModifier(argument as SkippableUpdater<ComposeUiNode>)
            else -> MaterializeModifierWithLocals(argument as SkippableUpdater<ComposeUiNode>)
        }
    }

    @Composable
    private fun AllowContactsButton(requestPermission: () -> Unit) {
        // The modifier first passes through b_2.s with an 8 dp rounded shape. Padding comes after
        // background and clickable, so the 14 by 6 dp padding lies inside both the tappable area
        // and the filled background.
        Box(
            modifier = b_2.s(modifier, RoundedCornerShape(8.dp))
                .background(ColorPalette.buttonBackground)
                .clickable { requestPermission() }
                .padding(horizontal = 14.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Allow Contacts",
                color = ColorPalette.buttonText,
                style = TypographyDefaults.labelLarge,
            )
        }
    }

    @Composable
    private fun FailedMessage(paddingValues: PaddingValues) {
        // The caller's padding is applied before fillMaxSize, so the column fills only the space
        // left inside that padding.
        Column(
            modifier = modifier.padding(paddingValues).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // c_2.y receives the title, the message and a 16 dp top-padding modifier; the 84 dp
            // icon below it gets a 32 dp top gap.
            c_2.y(
                "Failed",
                "Failed to connect with your account. Please try again.",
                Modifier.padding(top = 16.dp),
            )
            Icon(
                painter = painterResource(2131231842),
                contentDescription = null,
                modifier = Modifier.padding(top = 32.dp).size(84.dp),
            )
        }
    }

    // Applies the materialized modifier and the composite key hash to the layout node.
    @Composable
    private fun MaterializeModifier(updater: SkippableUpdater<ComposeUiNode>) {
        // Both the key hash and the materialized modifier are read at this composition position
        // and then written to the node in one update.
        val compositeKeyHash = currentCompositeKeyHash
        val materialized = currentComposer.materialize(modifier)
        // In update, each set writes its value to the node only when the node is being inserted or
        // the value differs from the one last written.
        updater.update {
            set(materialized, ComposeUiNode.SetModifier)
            set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
    }

    // Same as MaterializeModifier, but injects the current composition locals into a non-empty modifier.
    @Composable
    private fun MaterializeModifierWithLocals(updater: SkippableUpdater<ComposeUiNode>) {
        val compositeKeyHash = currentCompositeKeyHash
        // This is an identity check against the empty Modifier companion. With no modifier it is
        // set as is, without materializing. Otherwise the locals element is placed first, so the
        // modifier chain is materialized with the current composition local map.
        val materialized = if (modifier !== Modifier) {
            currentComposer.materialize(
                CompositionLocalMapInjectionElement(currentComposer.currentCompositionLocalMap).then(modifier),
            )
        } else {
            modifier
        }
        updater.update {
            set(materialized, ComposeUiNode.SetModifier)
            set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
    }
}
