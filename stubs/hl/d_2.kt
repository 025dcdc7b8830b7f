// Stand-in: hl.d_2 is LazyColumnScrollbar's ScrollbarSettings (my.nanihadesuka.compose, not served) under R8's names, in its constructor order; q is ScrollbarSettings.Default
package hl

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class d_2(
    /** enabled */ @JvmField val a: Boolean,
    /** side: 0 start, 1 end */ @JvmField val b: Int,
    /** alwaysShowScrollbar */ @JvmField val c: Boolean,
    /** scrollbarPadding, dp */ @JvmField val d: Float,
    /** thumbThickness, dp */ @JvmField val e: Float,
    /** thumbShape */ @JvmField val f: Shape,
    /** thumbMinLength, fraction of the track */ @JvmField val g: Float,
    /** thumbMaxLength, fraction of the track */ @JvmField val h: Float,
    /** thumbUnselectedColor */ val i: Color,
    /** thumbSelectedColor */ val j: Color,
    /** selectionMode: 0 disabled, 1 full, 2 thumb */ @JvmField val k: Int,
    /** selectionActionable: 0 always, 1 when visible */ @JvmField val l_2: Int,
    /** hideDelayMillis */ @JvmField val m: Int,
    /** hideDisplacement, dp */ @JvmField val n: Float,
    /** hideEasingAnimation */ @JvmField val o: Easing,
    /** durationAnimationMillis */ @JvmField val p: Int,
) {
    companion object {
        @JvmField val q = d_2(
            true, 1, false, 8f, 6f, CircleShape, 0.1f, 1f, Color(0xFF2A59B6), Color(0xFF5281CA), 2, 0, 400, 14f,
            FastOutSlowInEasing, 500,
        )
    }
}
