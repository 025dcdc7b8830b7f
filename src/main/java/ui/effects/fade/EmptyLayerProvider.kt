/*
 * Two Transition spec lambdas for Float segments; each returns a default spring(), so both animate
 * identically whatever the segment's start and end states.
 */
package ui.effects.fade

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

internal val defaultLayer: @Composable Transition.Segment<Float>.() -> FiniteAnimationSpec<Float> =
    { spring() }
internal val alternateLayer: @Composable Transition.Segment<Float>.() -> FiniteAnimationSpec<Float> =
    { spring() }
