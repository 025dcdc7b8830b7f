/*
 * Holds lambdas used by the checkout UI: a modifier that makes add-on rows clickable through
 * AddOnSelectionAction, a builder that turns an add-ons section into lazy-list item content, and
 * two resolvers that pick a text-field color from enabled, error and focus state. Both color
 * resolvers read focus from the interaction source they are given, so the color only follows the
 * field's focus when that field reports to the same source.
 */
package com.calvitra.android.application.checkout

import addons.AddOnsSection
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvitra.android.domain.model.VisaRequirement

object CheckoutComposables {

    // Makes an add-on row clickable without a ripple
    val IsEnabled: Modifier.(Boolean, VisaRequirement.AddOnService, Boolean, () -> Unit) -> Modifier =
        { readOnly, selected, alreadySelected, onSelectAction ->
            composed {
                // The composed block is needed so that remember runs in composition. The row is
                // always clickable, even when read-only, because the decision about whether to
                // select is made inside AddOnSelectionAction. The action captures the values
                // passed when the modifier is built.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = AddOnSelectionAction(readOnly, selected, alreadySelected, onSelectAction)::invoke
                )
            }
        }

    /**
     * The builder only forwards the section's add-ons, the enabled and loading flags and the click
     * callback, together with a 20 dp horizontal padding.
     */
    val AddOnsItem: (AddOnsSection, Boolean, Boolean, (VisaRequirement.AddOnService) -> Unit) -> @Composable LazyItemScope.() -> Unit =
        { section, enabled, loading, onAddOnClick ->
            {
                io.ktor.utils.io.c(
                    Modifier.padding(horizontal = 20.dp),
                    section.addOns,
                    enabled,
                    loading,
                    onAddOnClick
                )
            }
        }

    // An empty unfocused field never shows the error color
    val DarkNormalScopeGrey: (r0.h0_2, Boolean, Boolean, MutableInteractionSource) -> @Composable (r0.G0_2) -> Color =
        { colors, enabled, isError, interactionSource ->
            { state ->
                val showError = if (state == r0.G0_2.UnfocusedEmpty) false else isError
                val focused = interactionSource.collectIsFocusedAsState()
                // Disabled wins over error, and error wins over focus. For example, a field that
                // is both disabled and in error gets colors.r.
                val color = if (!enabled) {
                    colors.r
                } else if (showError) {
                    colors.s
                } else if (focused.value) {
                    colors.p
                } else {
                    colors.q
                }
                // The returned color is recomputed on every recomposition, so a change in focus or
                // in the error flag shows up on the next frame.
                rememberUpdatedState(color).value
            }
        }

    /**
     * Uses the same priority as DarkNormalScopeGrey but ignores the state argument. As a result,
     * an empty, unfocused field with isError set still gets colors.A.
     */
    val DarkNormalTeal: (z0.w3_2, Boolean, Boolean, MutableInteractionSource) -> @Composable (z0.t1_2) -> Color =
        { colors, enabled, isError, interactionSource ->
            { _ ->
                val focused = interactionSource.collectIsFocusedAsState()
                val color = if (!enabled) {
                    colors.z
                } else if (isError) {
                    colors.A
                } else if (focused.value) {
                    colors.x
                } else {
                    colors.y
                }
                rememberUpdatedState(color).value
            }
        }

}
