/*
 * Builds a region inside the box-with-constraints scope that takes 85% of the available width and
 * 75% of the height. The region is drawn through a graphics layer made from layerValue, padded
 * vertically, aligned, and given a pointer handler built from most of the caller's state holders.
 * The chain is then combined with a LayoutStateUpdater made from v1. The result wraps a Box in
 * which UiUtils.CountryList shows CountryListContent. The pointer handler and the list content
 * share the caller's v1, predicateSet1 and v4.
 */
package app.dial

import N0.*
import B0.*
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import app.checkout.models.AppUtils
import app.common.LayoutStateUpdater
import app.passport.scan.ScanOverlayLambda
import app.ui6.UiUtils
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

@Composable
fun BoxWithConstraintsScope.ConstrainedBoxContent(
    layerValue: Float,
    v1: MutableState<Any?>,
    stateHolder1: B0.i0_2,
    stateHolder2: B0.i0_2,
    scope: CoroutineScope,
    predicateSet1: LocalDate,
    photoMapper1: kotlin.jvm.internal.Ref.IntRef,
    predicateSet2: LocalDate,
    transitionState: c1.a_2,
    mutableV1: MutableState<Any?>,
    v3: MutableState<Any?>,
    v4: MutableState<Any?>,
    stateHolder3: B0.i0_2,
    predicate1: MutableState<Any?>,
    stateObj5: MutableIntState,
    stateHolder4: B0.c1_2<Any?>,
    onChange: (Float) -> Unit,
) {
    // Width constraint as a plain dp number, converted to pixels next for the list content.
    val screenWidth = maxWidth.value
    val widthPx: Float = AppUtils.dpToPixels(screenWidth)
    // At 400 by 800 dp available this gives a 340 by 600 dp region.
    val modifierA: Modifier =
        Modifier.fillMaxWidth(0.85f).fillMaxHeight(0.75f)
    // Rebuilt only when layerValue changes, so recomposing with the same value keeps the same
    // layer block.
    val overlayLambda: ScanOverlayLambda =
        remember(layerValue) { ScanOverlayLambda(layerValue, 2) }
    // The layer comes before the padding, so it covers the padded area too, while the pointer
    // handler added after the padding sees only the inner area. It is keyed on Unit, so it keeps
    // the instances captured at first composition.
    val baseDrawContent: Modifier = modifierA.graphicsLayer(overlayLambda)
    // Padded vertically by a fifth of the available width
    val basePaddingMod: Modifier =
        baseDrawContent
            .padding(vertical = maxWidth * 0.2f)
            .align(N0.b_2.h)
            .pointerInput(
                Unit,
                ItemsCollector(
                    v1,
                    stateHolder1,
                    stateHolder2,
                    scope,
                    predicateSet1,
                    photoMapper1,
                    predicateSet2,
                    transitionState,
                    mutableV1,
                    v3,
                    v4,
                    stateHolder3,
                    predicate1,
                    stateObj5,
                    null,
                ),
            )
    // Remembered per v1 instance, so passing a different state object creates a new updater.
    val layoutUpdater: LayoutStateUpdater = remember(v1) { LayoutStateUpdater(v1, 26) }
    val titledMod: Modifier =
        androidx.compose.ui.layout.a_2.d(basePaddingMod, layoutUpdater)
    Box(modifier = titledMod) {
        UiUtils.CountryList(
            Modifier.fillMaxSize(1f),
            CountryListContent(widthPx, v1, stateHolder4, onChange, predicateSet1, v4),
        )
    }
}
