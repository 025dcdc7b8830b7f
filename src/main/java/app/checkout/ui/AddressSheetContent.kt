/*
 * Renders the address sheets and hands the same address, center name and dismiss callback to other
 * screens; invoke chooses the path from kind. Kinds 0, 1, 4, 7, 8 and every other value forward
 * all three values to a screen composable, passing the captured flags with the lowest bit set and
 * run through updateChangedFlags. Kinds 2 and 5 lay out sheet bodies directly. Kinds 3 and 6 wrap
 * a fresh instance of kind 2 or kind 5 in a Surface, so composing a wrapper kind also composes the
 * matching body.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Surface as Material3Surface
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.appointment.ui.callComposable
import app.compose.actions.ClickableIcon
import app.compose.screens2.ComposeScreens
import app.compose.util.ScreenUtils
import app.compose.util2.TextActionButton
import app.style.TypographyDefaults
import app.ui.support2.ErrorReporter
import kotlin.jvm.internal.Lambda

/**
 * Composable bodies for the address sheets and their restart lambdas; [kind] selects which one runs.
 */
class AddressSheetContent(
    val address: String,
    val centerName: String,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes the same values in a different order, with onDismiss and changedFlags first; kinds 3
     * and 6 use it to build their inner body with all captured values unchanged.
     */
    constructor(
        onDismiss: () -> Unit,
        changedFlags: Int,
        address: String,
        centerName: String,
        kind: Int
    ) : this(address, centerName, onDismiss, changedFlags, kind)

    /**
     * The changed argument is never read; every branch derives its flags from the changedFlags
     * value captured at construction. Kinds 2, 3, 5 and 6 compose their layouts through
     * callComposable, as this function is not itself composable.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Values 0 to 8 each have a branch; 9 and above and any negative kind all fall to the last
        // branch and show ErrorReporter.Dialog.
        when (kind) {
            0 -> {
                // Setting the lowest bit before updateChangedFlags means a captured 0 becomes 1
                // and 6 becomes 7, while 7 stays 7; the forwarding branches below repeat this
                // step.
                val step2 = updateChangedFlags(changedFlags or 1)
                ScreenUtils.TravelerRoute(address, centerName, onDismiss, composer, step2)
            }
            1 -> {
                val step2 = updateChangedFlags(changedFlags or 1)
                ScreenUtils.TravelerScreen(address, centerName, onDismiss, composer, step2)
            }
            2 -> callComposable(composer, changedFlags) {
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp)
                ) {
                    Text(
                        text = "Address details",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TypographyDefaults.headlineMedium
                    )
                    // Bold title line followed by the value on the next line
                    val pickupAddress = buildAnnotatedString {
                        // The colour is read from the Material theme each time this composes, so
                        // the heading follows whatever colors that theme provides.
                        withStyle(SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold)) {
                            append("Your Pickup Address")
                        }
                        append("\n")
                        // An empty address still leaves the newline, so the heading is followed by
                        // an empty second line.
                        append(address)
                    }
                    val fulfillmentCenter = buildAnnotatedString {
                        withStyle(SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold)) {
                            append("Acme Fulfillment Center")
                        }
                        append("\n")
                        append(centerName)
                    }
                    Text(
                        text = pickupAddress,
                        modifier = Modifier.padding(top = 12.dp),
                        style = TypographyDefaults.bodyMedium
                    )
                    Text(
                        text = fulfillmentCenter,
                        modifier = Modifier.padding(top = 12.dp),
                        style = TypographyDefaults.bodyMedium
                    )
                    // Infix and/or run left to right: bits 0x380 of the captured flags are kept
                    // and 0x30 is added, so 0x1FF gives 0x180 then 0x1B0. The align call puts the
                    // button at the end edge of the Column.
                    TextActionButton(
                        changedFlags and 0x380 or 0x30,
                        0,
                        Modifier.align(Alignment.End).padding(top = 8.dp),
                        composer,
                        "Dismiss",
                        onDismiss
                    )
                }
            }
            // Kind 3 draws the kind 2 body inside a Material Surface clipped to 8dp rounded
            // corners.
            3 -> callComposable(composer, changedFlags) {
                val modifier = Modifier.clip(RoundedCornerShape(8.dp))
                // The content lambda is tracked and wraps a new kind 2 instance built from the
                // same captured values, so both sheets show the same data.
                val composable = composableLambda(
                    composer,
                    848066425,
                    true,
                    AddressSheetContent(onDismiss, changedFlags, address, centerName, 2)
                )
                Surface(modifier = modifier, content = composable)
            }
            4 -> {
                val step3 = updateChangedFlags(changedFlags or 1)
                // Forwards to the address edit dialog instead of drawing a sheet here.
                ComposeScreens.AddressEditDialog(address, centerName, onDismiss, composer, step3)
            }
            5 -> callComposable(composer, changedFlags) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // Shifting right by 3 moves bits 0x380 to 0x70 before masking, so a captured
                    // 0x380 yields 0x70, and bits outside that range are dropped.
                    val shiftedFlags = changedFlags shr 3
                    ComposeScreens.ClickableRow(shiftedFlags and 0x70, 1, null, composer, onDismiss)
                    // Unlike kind 2, this body uses Material3 Text for both values and shows them
                    // with no headings.
                    Material3Text(
                        text = address,
                        modifier = Modifier.padding(top = 12.dp),
                        style = TypographyDefaults.headlineMedium
                    )
                    Material3Text(
                        text = centerName,
                        modifier = Modifier.padding(top = 10.dp),
                        style = TypographyDefaults.bodyMedium
                    )
                    // A full-width "Close" control that calls onDismiss; its flags use the same
                    // mask as the kind 2 button, but with 0x36 added, so 0x380 yields 0x3B6.
                    ClickableIcon(
                        Modifier.fillMaxWidth().padding(top = 20.dp),
                        null,
                        null,
                        0.0f,
                        false,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        "Close",
                        onDismiss,
                        composer,
                        6,
                        changedFlags and 0x380 or 0x36,
                        1022
                    )
                }
            }
            // Kind 6 draws the kind 5 body inside a white Material3 Surface with 12dp rounded
            // corners, full width and 20dp padding.
            6 -> callComposable(composer, changedFlags) {
                val modifier = Modifier.fillMaxWidth().padding(20.dp)
                val composable = composableLambda(
                    composer,
                    445513379,
                    true,
                    AddressSheetContent(onDismiss, changedFlags, address, centerName, 5)
                )
                Material3Surface(
                    modifier = modifier,
                    shape = RoundedCornerShape(12.dp),
                    color = Color.White,
                    content = composable
                )
            }
            7 -> {
                val step4 = updateChangedFlags(changedFlags or 1)
                // Forwards to the info dialog with the same three values.
                ComposeScreens.InfoDialog(address, centerName, onDismiss, composer, step4)
            }
            8 -> {
                val step5 = updateChangedFlags(changedFlags or 1)
                // Kind 8 shows ErrorReporter.Screen, while any unlisted kind shows
                // ErrorReporter.Dialog below.
                ErrorReporter.Screen(address, centerName, onDismiss, composer, step5)
            }
            else -> {
                val step6 = updateChangedFlags(changedFlags or 1)
                ErrorReporter.Dialog(address, centerName, onDismiss, composer, step6)
            }
        }
    }
}
