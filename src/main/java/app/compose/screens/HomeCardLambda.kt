/*
 * Supplies click modifiers and small home-screen rows through one three-argument function object
 * whose integer kind picks the branch. Kinds 0 to 20, apart from 4, treat the first argument as a
 * Modifier and the second as the Composer. They remember a MutableInteractionSource inside a
 * replaceable group and return the modifier with a clickable that shows no press indication. Its
 * handler wraps the callback in a helper class with a fixed selector. Kind 4, kind 21 and every
 * other kind draw a referral row, a gift-visas row or a debug item instead, and return Unit.
 */
package app.compose.screens

import com.calvitra.android.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TypographyDefaults
import app.style.ColorPalette
import app.home.DataStoreFileLambda
import app.viewdoc.ViewDocAction
import app.scan.ActionThunk
import app.postcheckout.ThunkLambda
import app.explore.DelegatingProviderLambda
import androidx.compose.material.Text as MaterialText

/**
 * Kind is fixed at construction, so an instance takes the same branch on every call. The callback
 * is never called here directly; it is handed to the wrapper or composable that the branch builds.
 */
class HomeCardLambda(
    val kind: Int,
    val callback: () -> Unit,
    ) : Function3<Any?, Any?, Any?, Any?> {

    // The leading argument is not used.
    constructor(unusedId: Int, kind: Int, callback: () -> Unit) : this(kind, callback)

    /**
     * For the modifier kinds, slot must be a Modifier and any must be a Composer, or the cast
     * throws ClassCastException. The drawing kinds read only any, as the Composer. The result is
     * either a Modifier or Unit, so a caller must know which kind it built.
     */
    override fun invoke(slot: Any?, any: Any?, mode: Any?): Any? {
        // Example: kind 3 returns slot plus a clickable whose onClick is ThunkLambda(9, callback),
        // while kind 22 or -1 falls to the final branch and draws the debug item.
        when (kind) {
            0 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                // The group key is the same fixed integer in every clickable branch, and each
                // start must pair with the endReplaceableGroup below, or the composer's group
                // nesting is left unbalanced.
                composer.startReplaceableGroup(748649606)
                // Because this is called inside the group, the remembered slot sits at the same
                // position on each composition, so one source object survives recomposition
                // instead of being recreated.
                val interactionSource = rememberInteractionSource(composer)
                // indication = null draws no press feedback and enabled = true keeps the click
                // active. A new DataStoreFileLambda built from selector 11 and the callback
                // becomes the handler on every invoke.
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = DataStoreFileLambda(11, callback),
                    )
                // Ending the group before the return keeps this branch's start and end paired.
                composer.endReplaceableGroup()
                return result
            }
            // Same steps as kind 0; only the selector given to DataStoreFileLambda differs, 29
            // instead of 11.
            1 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = DataStoreFileLambda(29, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            // Kinds 2, 3, 5, 6 and 7 differ from kind 0 only by wrapping the callback in
            // ThunkLambda with selectors 2, 9, 17, 22 and 28 respectively.
            2 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ThunkLambda(2, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            3 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ThunkLambda(9, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            // Draws the referral row straight into the given composition; slot is not read, and
            // Unit is returned because no modifier is built.
            4 -> {
                renderComposable(any as Composer) { ReferralCardContent(callback) }
                return Unit
            }
            5 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ThunkLambda(17, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            6 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ThunkLambda(22, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            7 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ThunkLambda(28, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            // Kinds 8 to 11 use ActionThunk with selectors 0, 3, 4 and 7.
            8 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ActionThunk(0, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            9 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ActionThunk(3, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            10 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ActionThunk(4, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            11 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ActionThunk(7, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            // Kinds 12 to 18 use ViewDocAction with selectors 4, 5, 6, 8, 11, 14 and 29.
            12 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ViewDocAction(4, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            13 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ViewDocAction(5, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            14 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ViewDocAction(6, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            15 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ViewDocAction(8, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            16 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ViewDocAction(11, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            17 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ViewDocAction(14, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            18 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = ViewDocAction(29, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            // Kinds 19 and 20 use DelegatingProviderLambda with selectors 3 and 5; the gift-visas
            // and debug rows drawn below reuse that class with 7 and 8.
            19 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = DelegatingProviderLambda(3, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            20 -> {
                val modifier = slot as Modifier
                val composer = any as Composer
                composer.startReplaceableGroup(748649606)
                val interactionSource = rememberInteractionSource(composer)
                val result = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = DelegatingProviderLambda(5, callback),
                    )
                composer.endReplaceableGroup()
                return result
            }
            // Same pattern as kind 4, drawing the gift-visas row.
            21 -> {
                renderComposable(any as Composer) { GiftVisasCardContent(callback) }
                return Unit
            }
            else -> {
                // Every kind not matched above, negatives included, draws the debug UID item.
                renderComposable(any as Composer) { DebugUidItem(callback) }
                return Unit
            }
        }
    }
}

// Returns the remembered interaction source, creating and storing one on first composition.
private fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
    // rememberedValue reads the slot at the composer's current position, so callers must reach
    // this helper in the same order on each composition.
    val cached = composer.rememberedValue()
    // Composer.Empty in the slot means nothing was stored there yet.
    return (if (cached == Composer.Empty) {
        // The new source is stored before it is returned, so the next composition finds it in the
        // slot.
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
    } else {
        // The final cast throws if the slot already holds a value of another type.
        cached
    }) as MutableInteractionSource
}

// Composable lambdas compile to functions that take the composer and a change mask.
@Suppress("UNCHECKED_CAST")
private fun renderComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Draws a full-width referral row that handles its own click, apart from any modifier returned by
 * invoke.
 */
@Composable
private fun ReferralCardContent(callback: () -> Unit) {
    // Modifier order matters here. clip comes before background, so the accent fill takes the
    // CircleShape outline even though RectangleShape is passed. clickable follows, so its press
    // effect stays inside that outline. padding comes last, so the padded area still responds to
    // clicks. remember(callback) keeps one ThunkLambda(10, callback) until a different callback
    // arrives.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CircleShape)
            .background(ColorPalette.accent, RectangleShape)
            .clickable(
                onClick = remember(callback) { ThunkLambda(10, callback) },
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons are 20dp and white to stand out on the accent fill. A null contentDescription
        // leaves them unannounced by accessibility services.
        Icon(
            painter = painterResource(R.drawable.icon_referral),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )

        // weight(1.0f) gives the label all the width the two icons leave, and TextAlign.End pushes
        // the words toward the trailing arrow.
        Text(
            text = "Track your referrals",
            modifier = Modifier
                .weight(1.0f)
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            color = Color.White,
            textAlign = TextAlign.End,
            style = TypographyDefaults.headlineSmall
        )

        // The arrow matches the leading icon's size and tint, so both ends of the row look alike.
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
}

/**
 * Draws a compact gift-visas row sized to its content, unlike the full-width referral row.
 */
@Composable
private fun GiftVisasCardContent(callback: () -> Unit) {
    // clickable sits before padding, so the padded margin also responds. remember(callback) keeps
    // one DelegatingProviderLambda(7, callback) until the callback changes.
    Row(
        modifier = Modifier
            .clickable(
                onClick = remember(callback) { DelegatingProviderLambda(7, callback) },
            )
            .padding(horizontal = 14.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 42dp image is decorative and has no content description.
        Image(
            painter = painterResource(R.drawable.gift_visa),
            contentDescription = null,
            modifier = Modifier.size(42.dp)
        )
        // MaterialText is the Material 2 Text under an import alias. It uses the accent color and
        // leaves 12dp between the image and the label.
        MaterialText(
            text = "Gift 3 Free Visas",
            modifier = Modifier.padding(start = 12.dp),
            color = ColorPalette.accent,
            style = TypographyDefaults.captionXLarge,
        )
    }
}

/**
 * Draws a centered, full-width debug row whose click handler is a remembered
 * DelegatingProviderLambda(8, callback).
 */
@Composable
private fun DebugUidItem(callback: () -> Unit) {
    // clickable comes before padding(16.dp), so the whole padded row is the touch target. The
    // color comes from MaterialTheme, so it follows the current theme.
    Text(
        text = "Set Debug UID",
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                onClick = remember(callback) { DelegatingProviderLambda(8, callback) },
            )
            .padding(16.dp),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Center,
        style = TypographyDefaults.bodyMedium
    )
}
