/*
 * One-argument callback that, chosen by kind, stores the argument or a value derived from it in
 * the shared MutableState. Most kinds cast the argument to one expected type and convert it into
 * dp heights, rectangles, sizes or centres; a wrong type throws ClassCastException. Kind 9 instead
 * reads state as a flag and returns a date check. Kind 15 reads state as a particle list and draws
 * it, and the last branch reads state as text for a semantics property.
 */
package app.pdf.ui

import k1.*
import t1.*
import S0.*
import v1.*
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.navigation3.NavigationItem
import app.screens.toSize
import app.ui.travel.TravelSelection
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.geometry.Rect as ComposeRect

class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(it: Any?): Any = when (kind) {
        0 -> { state.value = it as VisaScreens }
        1 -> { state.value = true }
        // Converts pixels to whole dp through the system display density, truncating: 300 px at
        // density 2.75 gives 109.09, stored as 109.dp. Kinds 3 and 4 do the same.
        2 -> { state.value = ((it as LayoutCoordinates).size.height / Resources.getSystem().displayMetrics.density).toInt().dp }
        3 -> { state.value = ((it as LayoutCoordinates).size.height / Resources.getSystem().displayMetrics.density).toInt().dp }
        4 -> { state.value = ((it as LayoutCoordinates).size.height / Resources.getSystem().displayMetrics.density).toInt().dp }
        5 -> { state.value = it as TravelSelection }
        // Toggles membership by storing a new set: with {"a"}, "a" yields {} and "b" yields {"a",
        // "b"}. State must already hold a Set of strings.
        6 -> { state.value = if (it as String in (state.value as Set<String>)) (state.value as Set<String>) - it else (state.value as Set<String>) + it }
        7 -> { state.value = true }
        8 -> { state.value = it as NavigationItem }
        9 -> {
            // When the flag is set, accept only dates later than six months from today
            val millis = (it as Number).toLong()
            // The millis are read in the system default zone, and isAfter is strict, so a date
            // exactly six months ahead is rejected. This kind returns the Boolean and leaves state
            // unchanged.
            if (state.value as Boolean) LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).toLocalDate().isAfter(LocalDate.now().plusMonths(6)) else true
        }
        10 -> { state.value = it as v1.H_2 }
        // Each of the four edges goes through CurveMath.scaleValue on its own, and a new Compose
        // Rect holding the results is stored.
        11 -> { val rect = it as ComposeRect; val s = CurveMath.scaleValue(rect.left); val s2 = CurveMath.scaleValue(rect.top); val s3 = CurveMath.scaleValue(rect.right); val s4 = CurveMath.scaleValue(rect.bottom); state.value = ComposeRect(s, s2, s3, s4) }
        12 -> { val a = it as p0.f_2; state.value = if (a.c) a.b else a.a }
        13 -> { state.value = it as List<*> }
        // Stores an android.graphics.Rect anchored at the origin with the measured size, so 200 by
        // 80 px gives Rect(0, 0, 200, 80).
        14 -> { val sz = (it as LayoutCoordinates).size; state.value = Rect(0, 0, sz.width, sz.height) }
        15 -> {
            val scope = it as DrawScope
            // Each particle is rotated around its centre and scaled horizontally around its top centre
            for (particle in state.value as Iterable<nl.a_2>) {
                val halfWidth = particle.c / 2f
                val centerX = halfWidth + particle.a
                scope.withTransform({
                    rotate(particle.f, Offset(centerX, particle.d / 2f + particle.b))
                    scale(particle.g, 1.0f, Offset(centerX, particle.b))
                }) {
                    // The circle's radius is half of c, and its centre sits that far below b, so
                    // it touches the top edge of the box. Any h matching neither compared value
                    // draws nothing.
                    if (particle.h == pl.a_2.a) drawCircle(Color(particle.e), halfWidth, Offset(centerX, particle.b + halfWidth))
                    else if (particle.h == pl.b_2.a) drawRect(Color(particle.e), Offset(particle.a, particle.b), Size(particle.c, particle.d))
                }
            }
        }
        // Copies the Configuration, so later changes to the passed instance do not reach the
        // stored one.
        16 -> { val c = Configuration(it as Configuration); state.value = c }
        17 -> { state.value = !(state.value as Boolean) }
        18 -> { state.value = (it as String).uppercase(Locale.ROOT) }
        19 -> { state.value = it as PhotoCheck }
        // Like kind 11, but each scaled edge is truncated to Int for an android.graphics.Rect.
        20 -> { val c = k1.b0_2.e(it as LayoutCoordinates); val s = CurveMath.scaleValue(c.left).toInt(); val s2 = CurveMath.scaleValue(c.top).toInt(); val s3 = CurveMath.scaleValue(c.right).toInt(); state.value = Rect(s, s2, s3, CurveMath.scaleValue(c.bottom).toInt()) }
        21 -> { state.value = toSize((it as LayoutCoordinates).size) }
        22 -> { state.value = (it as S0.s_2).b() }
        23 -> { state.value = it as String }
        // Unlike kinds 2 to 4, this keeps the fraction: 300 px at density 2.75 stores about
        // 109.09.dp.
        24 -> { state.value = Dp((it as IntSize).height / Resources.getSystem().displayMetrics.density) }
        25 -> { state.value = it as Boolean }
        26 -> {
            // Centre of the measured size, halved with arithmetic shifts
            val size = (it as LayoutCoordinates).size
            // For non-negative sizes the shift rounds down, so a size of 101 by 50 px gives
            // Offset(50, 25).
            state.value = Offset((size.width shr 1).toFloat(), (size.height shr 1).toFloat())
        }
        else -> {
            val receiver = it as SemanticsPropertyReceiver
            // Blank or whitespace-only text sets no property. State must hold a String, and every
            // kind above 26 or below 0 ends up in this branch.
            if (!(state.value as CharSequence).isBlank()) {
                val value = state.value as String
                receiver[t1.r_2.E] = value
            }
        }
    }
}
