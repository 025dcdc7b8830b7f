// Join: Y is androidx.compose.animation.core (e_2 = AnimationSpecKt, d_2 = Animatable, m_2 = AnimationState, A_2 = EasingKt, C0_2 = TweenSpec, g0_2 = SpringSpec, v_2 = CubicBezierEasing, h_2 = AnimateAsStateKt)
package Y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import e0.bit
import e0.composeValue
import e0.dpOf

typealias d_2 = Animatable<Any, AnimationVector>
typealias m_2 = androidx.compose.animation.core.AnimationState<Any, AnimationVector>
typealias C0_2<T> = TweenSpec<T>
typealias g0_2<T> = SpringSpec<T>
typealias v_2 = CubicBezierEasing
typealias l<T> = AnimationSpec<T>

/** TweenSpec(durationMillis, delay = 0, easing) with the default mask (bit 1 delay, bit 2 easing). */
fun C0_2(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> = TweenSpec(durationMillis, 0, if (mask.bit(2)) FastOutSlowInEasing else easing)

/** SpringSpec() with every argument at its default. */
fun <T> g0_2(visibilityThreshold: T?, mask: Int): SpringSpec<T> = SpringSpec(visibilityThreshold = if (mask.bit(2)) null else visibilityThreshold)

/** Animatable(initialValue, typeConverter, visibilityThreshold) with the default mask (bit 2 threshold). */
@Suppress("UNCHECKED_CAST")
fun d_2(initial: Any, converter: TwoWayConverter<*, *>, threshold: Any?, mask: Int): d_2 =
    Animatable(initial, converter as TwoWayConverter<Any, AnimationVector>, if (mask.bit(2)) null else threshold)

/** Animatable: c = animateTo(target, spec), e = value, f = snapTo. */
suspend fun d_2.c(targetValue: Any, animationSpec: AnimationSpec<Any>) = animateTo(targetValue, animationSpec)
fun d_2.e(): Any = value
val d_2.c: Any get() = targetValue
suspend fun d_2.f(target: Any) = snapTo(target)

/** Easing in declaration order: a = FastOutSlowIn, b = LinearOutSlowIn, c = FastOutLinearIn, d = Linear. */
object A_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}

/** Float.VectorConverter (a) and Dp.VectorConverter (c). */
object E0_2 {
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
    @JvmField val c: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}

object e_2 {
    /** tween(durationMillis, delayMillis, easing) with the default mask. */
    @JvmStatic fun <T> t(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(if (mask.bit(0)) 300 else durationMillis, if (mask.bit(1)) 0 else delayMillis, if (mask.bit(2) || easing == null) FastOutSlowInEasing else easing)

    /** tween(durationMillis, easing = easing). */
    @JvmStatic fun <T> t(durationMillis: Int, easing: Easing): TweenSpec<T> = tween(durationMillis, easing = easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the default mask. */
    @JvmStatic fun <T> s(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> = spring(
        if (mask.bit(0)) Spring.DampingRatioNoBouncy else dampingRatio, if (mask.bit(1)) Spring.StiffnessMedium else stiffness,
        if (mask.bit(2)) null else visibilityThreshold)

    /** exponentialDecay(). */
    @JvmStatic fun o(): DecayAnimationSpec<Float> = exponentialDecay()

    /** The internal CoroutineContext.durationScale: the context's MotionDurationScale factor, 1 without one. */
    @JvmStatic fun p(context: kotlin.coroutines.CoroutineContext): Float =
        context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f
}

/** animateDpAsState (a) and animateFloatAsState (b) called with an explicit composer. */
object h_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(target: Any?, spec: AnimationSpec<Dp>?, label: String?, composer: Composer, changed: Int, mask: Int): State<Dp> =
        composer.composeValue {
            animateDpAsState(dpOf(target), if (mask.bit(1) || spec == null) spring(visibilityThreshold = Dp(0.1f)) else spec,
                if (mask.bit(2) || label == null) "DpAnimation" else label)
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(target: Float, spec: AnimationSpec<Float>?, label: String?, listener: Function1<Float, Unit>?, composer: Composer, changed: Int, mask: Int): State<Float> =
        composer.composeValue {
            animateFloatAsState(target, if (mask.bit(1) || spec == null) spring() else spec, 0.01f,
                if (mask.bit(3) || label == null) "FloatAnimation" else label, if (mask.bit(4)) null else listener)
        }
}

typealias x0<S> = androidx.compose.animation.core.Transition<S>
