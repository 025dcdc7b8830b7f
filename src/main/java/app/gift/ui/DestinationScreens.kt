/*
 * Shows a loading screen built around a stack of six destination cards, drawn at random from a
 * fixed list and cycled on a timer. PlaceCarousel holds the timer state: a coroutine raises an
 * animating flag and then advances the selected index. Each card works out its stack position,
 * z-order, rotation and offset from those two values. LoadingScreen puts the carousel above a
 * title and an optional description, and PlaceItem draws one card.
 */
package app.gift.ui

import U0.*
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.checkout.models.Country
import app.checkout.models.toPixels
import app.screens.applyGraphicsLayerIfNonZero
import app.style.ColorPalette
import app.style.TypographyDefaults
import e0.compose
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Source pool for the carousel, which samples six entries from it; with fewer than six, some
 * selectedIndex values would leave no card at position 0.
 */
val DESTINATIONS = listOf(
    CountryEntry("Aling-Aling Waterfall, Indonesia", Country.INDONESIA),
    CountryEntry("Arnisee, Switzerland", Country.SWITZERLAND),
    CountryEntry("Banff, Canada", Country.CANADA),
    CountryEntry("Cappadocia, Turkey", Country.TURKEY),
    CountryEntry("Dubai, United Arab Emirates", Country.UNITED_STATES),
    CountryEntry("Ella, Sri Lanka", Country.SRI_LANKA),
    CountryEntry("Hanoi, Vietnam", Country.VIETNAM),
    CountryEntry("Iguazu, Argentina", Country.ARGENTINA),
    CountryEntry("Ko Phi Phi, Thailand", Country.THAILAND),
    CountryEntry("Kuala Lumpur, Malaysia", Country.MALAYSIA),
    CountryEntry("Laon, France", Country.FRANCE),
    CountryEntry("Makkah, Saudi Arabia", Country.SAUDI_ARABIA),
    CountryEntry("Nachisan, Japan", Country.JAPAN),
    CountryEntry("New York, USA", Country.UNITED_STATES),
    CountryEntry("Pragser Wildsee, Italy", Country.ITALY),
    CountryEntry("Selous, Tanzania", Country.TANZANIA),
    CountryEntry("Seville, Spain", Country.SPAIN),
    CountryEntry("South Africa", Country.SOUTH_AFRICA),
    CountryEntry("Thera, Greece", Country.GREECE),
    CountryEntry("Tulum, Mexico", Country.MEXICO),
)

@Composable
fun PlaceCarousel(modifier: Modifier = Modifier) {
    // Index of the card now on top of the stack, cycling from 0 to 5.
    var selectedIndex by remember { mutableIntStateOf(0) }
    var isAnimating by remember { mutableStateOf(false) }
    // Sampled once and kept across recompositions, so the six cards and their order stay the same
    // while the screen is shown.
    val items by remember { mutableStateOf(DESTINATIONS.shuffled().take(6)) }

    // Loops for as long as the composable stays on screen. The 500 ms wait matches the tween
    // length, so the top card reaches its raised pose before the index moves and that card drops
    // to the back as the flag clears.
    LaunchedEffect(Unit) {
        while (true) {
            delay(3000L)
            isAnimating = true
            delay(500L)
            // The 6 matches take(6); for example, 5 wraps to 0.
            selectedIndex = (selectedIndex + 1) % 6
            isAnimating = false
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        for ((i, item) in items.withIndex()) {
            // Resting tilt for each slot; slots 4 and 5 share -20 degrees.
            val baseRotation = when (i) { 0 -> -10f; 1 -> 35f; 2 -> 20f; 3 -> 0f; else -> -20f }
            // Stack position of this card relative to the currently selected one
            val position = (i - selectedIndex + 6) % 6
            // Only the top card moves, and only during the 500 ms window; all other cards hold
            // their resting pose.
            val isSelected = isAnimating && position == 0
            val rotation by animateFloatAsState(
                targetValue = if (isSelected) 20f else baseRotation,
                animationSpec = tween(500), label = "anim_rotate_$i",
            )
            // Sends the selected card up and to the right, then back to zero once it is no longer
            // selected.
            val offset by animateValueAsState(
                targetValue = if (isSelected)
                    Offset(toPixels(104f), -toPixels(140f))
                else Offset.Zero,
                typeConverter = Offset.VectorConverter,
                animationSpec = tween(500), label = "anim_offset_$i",
            )
            // zIndex 6 - position draws position 0 on top with 6 and position 5, the card that
            // just left, at the bottom with 1. The offset is applied as rounded whole pixels.
            PlaceItem(
                item = item,
                modifier = Modifier.zIndex((6 - position).toFloat()).offset { IntOffset(offset.x.roundToInt(), offset.y.roundToInt()) }.applyGraphicsLayerIfNonZero(rotation),
            )
        }
    }
}

@Composable
fun LoadingScreen(modifier: Modifier = Modifier, title: String = "Getting Details", description: String? = "Just a moment! Getting necessary\ninformation.") {
    Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        PlaceCarousel(Modifier)
        Column(modifier = Modifier.fillMaxWidth().padding(start = 38.dp, top = 42.dp, end = 38.dp, bottom = 28.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = TypographyDefaults.captionXLarge, modifier = Modifier.padding(top = 0.dp), textAlign = TextAlign.Center)
            // A null description drops the second line, along with its top padding.
            if (description != null) Text(description, style = TypographyDefaults.bodyMedium, color = ColorPalette.textSecondary, modifier = Modifier.padding(top = 10.dp), textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun PlaceItem(modifier: Modifier = Modifier, item: CountryEntry) {
    // Fixed 98 by 134 dp card; the caller's modifier comes first, so z-order, offset and rotation
    // act on the sized card.
    Card(
        modifier = modifier.size(98.dp, 134.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = U0.v_2.f),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
    ) { ComposeBlock(item) }
}

/** The restart lambdas call PlaceItem with their own composer and flags. */
@JvmName("PlaceItemRestart")
fun PlaceItem(modifier: Modifier?, item: CountryEntry, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { PlaceItem(modifier ?: Modifier, item) }
