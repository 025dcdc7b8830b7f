/*
 * Draws a customer picker in Jetpack Compose: a "You" avatar on top, three people on each side of
 * a framed "Bunker" button, and a gradient stage underneath. showCustomerPicker builds every
 * avatar through showSelectableRow, which draws a label chip, a round image from showLabelOrIcon
 * and a backdrop shape. Selection is not stored here: the caller passes selectedPerson, each
 * avatar compares itself to it by equality, and taps report a person back through
 * onPersonSelected. The caller must feed that person back as selectedPerson before the highlight
 * moves. The other helpers render a role card and an icon with text, each forwarding clicks to a
 * caller lambda.
 */
package app.dalverio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.images.RemoteImage
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * Top-level shapes are created once and shared by every composition; GenericShape runs the given
 * builder for each size it is asked to outline.
 */
val rowShape = GenericShape(PathShapeDraw.ArcShape)
val warBrush = GenericShape(PathShapeDraw.TriangleShape)

/** Selectable avatar with a label chip above it. */
@Composable
fun showSelectableRow(modifier: Modifier = Modifier, width: Float = 0f, label: String, subtitle: String?, selected: Boolean, onClick: () -> Unit) {
    val bg = if (selected) ColorPalette.primary else Color.White   // accent filled when chosen
    Box(
        modifier = modifier.zIndex(1f).composed {
            // click without ripple
            Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
        }
    ) {
        // The width parameter is used directly as a Z rotation in degrees, so the left column's
        // 360f turns the chip a full circle, and the default 0f leaves it upright.
        Box(
            modifier = Modifier.graphicsLayer(rotationZ = width).align(Alignment.TopCenter).zIndex(1f).clip(CircleShape).background(bg).padding(horizontal = 8.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = label, modifier = Modifier, color = if (selected) Color.White else Color.Black, style = TypographyDefaults.bodyLarge)
        }
        // The subtitle string reaches RemoteImage as its url, or the placeholder icon when it is
        // null.
        showLabelOrIcon(
            modifier = Modifier.align(Alignment.Center).graphicsLayer {
                // Scaling in graphicsLayer only changes drawing, so a selected avatar grows by 10
                // percent without shifting its neighbours' layout.
                val scale = if (selected) 1.1f else 1f
                scaleX = scale
                scaleY = scale
            }.padding(top = 16.dp, bottom = 6.dp).size(62.dp),
            label = subtitle
        )
        // backdrop under the avatar, hidden while selected
        Box(
            modifier = Modifier.alpha(if (selected) 0f else 1f).zIndex(-1f).align(Alignment.BottomCenter).offset(y = 36.dp).size(62.dp).clip(rowShape).background(Color(0xFFDFE4EB))
        )
    }
}

/** Round image for [label], or a placeholder icon when it is null. */
@Composable
fun showLabelOrIcon(modifier: Modifier = Modifier, label: String?) {
    // The border is applied before the clip, so the grey ring stays on the circle's edge and the
    // image or icon is cut to the same circle.
    Box(
        modifier = modifier.border(2.dp, Color(0xFFECF0F5), CircleShape).clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        if (label != null) {
            RemoteImage(url = label)
        } else {
            Icon(
                painter = painterResource(R.drawable.pose_launcher_monochrome_vector),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().background(Color.White).padding(8.dp),
                tint = ColorPalette.placeholderTint
            )
        }
    }
}

/** war zone card */
@Composable
fun showWarZoneButton(modifier: Modifier = Modifier, person: WarRoomPerson, onWarZoneClick: (WarRoomPerson) -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // clickable comes before padding, so the whole padded strip, not just the glyphs, reports
        // the person to onWarZoneClick.
        Text(
            text = person.role,
            modifier = Modifier.fillMaxWidth().clickable { onWarZoneClick(person) }.padding(16.dp),
            style = TypographyDefaults.bodyLarge
        )
    }
}

/** icon with clickable text */
@Composable
fun showLabelledIconButton(modifier: Modifier = Modifier, iconRes: Int, label: String, enabled: Boolean, onClick: () -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(14.dp), tint = ColorPalette.primary)
        // The character offset that ClickableText hands to its callback is ignored. enabled only
        // decides whether the label is underlined, and onClick is passed through either way.
        ClickableText(
            text = AnnotatedString(label),
            modifier = Modifier.padding(start = 4.dp),
            style = TypographyDefaults.bodyLarge.copy(textDecoration = if (enabled) TextDecoration.Underline else null),
            onClick = { onClick() }
        )
    }
}

/** person picker around the bunker button */
@Composable
fun showCustomerPicker(modifier: Modifier = Modifier, customer: WarRoomPerson, selectedPerson: WarRoomPerson, onPersonSelected: (WarRoomPerson) -> Unit, onSyviViaClick: () -> Unit) {
    // Uses WarRoomPerson equality, so the "You" avatar is highlighted whenever the selected person
    // equals the customer.
    val isYourData = (selectedPerson == customer)

    Box(modifier = modifier) {
        // The 76.dp bottom padding lifts the picker above the stage column, which is 98.dp tall.
        // The stage's negative zIndex keeps the overlapping part drawn underneath.
        Column(modifier = Modifier.padding(bottom = 76.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            showSelectableRow(modifier = Modifier, label = "You", subtitle = customer.firstName, selected = isYourData, onClick = { onPersonSelected(customer) })
            Row(modifier = Modifier.fillMaxWidth().padding(2.dp), horizontalArrangement = Arrangement.Center) {
                Column(
                    modifier = Modifier.zIndex(1f).fillMaxHeight().defaultMinSize(minWidth = 82.dp),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // SpaceEvenly spreads these three people over the full height of the centre
                    // frame, in top, middle, bottom order.
                    listOf(WarRoomPeople.leftTop, WarRoomPeople.leftMiddle, WarRoomPeople.leftBottom).forEach { person ->
                        showSelectableRow(modifier = Modifier.graphicsLayer(PickerLayers.leftColumn), width = 360f, label = person.role, subtitle = person.firstName, selected = (selectedPerson == person), onClick = { onPersonSelected(person) })
                    }
                }
                // The modifier order layers the frame: clip and a white fill, then 1.5.dp of
                // padding, so a thin white rim shows outside the 6.dp dark border. A grey fill
                // goes inside it, and the whole frame measures 132 by 276 dp.
                Box(
                    modifier = Modifier.size(132.dp, 276.dp).clip(RoundedCornerShape(14.dp)).background(Color.White).padding(1.5.dp)
                        .border(6.dp, Color(0xFF364150), RoundedCornerShape(14.dp)).background(Color(0xFFB6B6B6), RoundedCornerShape(14.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // rotate is a drawing transform, so the pill turns upright to read vertically
                    // while layout still measures it at its unrotated width. The clip and click
                    // come before the padding, so the padded pill is tappable.
                    Row(
                        modifier = Modifier.rotate(90f).border(1.dp, Color(0xFF5084EA), CircleShape).background(Color.White, CircleShape).clip(CircleShape)
                            .clickable { onSyviViaClick() }.padding(4.dp, 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = painterResource(2131231885), contentDescription = null, modifier = Modifier.size(18.dp))
                        Text(text = "Bunker", modifier = Modifier.padding(horizontal = 4.dp), color = ColorPalette.bunkerText, style = TypographyDefaults.headlineSmall)
                    }
                }
                // Same layout as the left column, but each avatar keeps the default chip rotation
                // of 0f and uses the right-column layer settings.
                Column(
                    modifier = Modifier.fillMaxHeight().defaultMinSize(minWidth = 82.dp),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    listOf(WarRoomPeople.rightTop, WarRoomPeople.rightMiddle, WarRoomPeople.rightBottom).forEach { person ->
                        showSelectableRow(modifier = Modifier.graphicsLayer(PickerLayers.rightColumn), label = person.role, subtitle = person.firstName, selected = (selectedPerson == person), onClick = { onPersonSelected(person) })
                    }
                }
            }
        }
        // Pinned to the bottom centre and inset 48.dp on each side. It forms the stage: a shaped
        // gradient plate over a bar 60 percent as wide.
        Column(
            modifier = Modifier.zIndex(-1f).align(Alignment.BottomCenter).padding(horizontal = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gradient runs from half-transparent white at the top to opaque white at the
            // bottom, and is drawn only inside the warBrush outline.
            Box(modifier = Modifier.fillMaxWidth().height(92.dp).clip(warBrush).background(brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.5f), Color.White))))
            Box(modifier = Modifier.fillMaxWidth(0.6f).height(6.dp).background(ColorPalette.bottomBar))
        }
    }
}
