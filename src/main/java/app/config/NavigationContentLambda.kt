package app.config

import font.*
import android.graphics.Typeface
import android.os.SystemClock
import android.view.MotionEvent
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.lorrira.LorriraFragment
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.bumptech.glide.c_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import geometry.OffsetF
import app.pickup.summary.PickupSummary as AfcPickupScreen
import app.country.repository.TypedHolder
import address.AddressRoute
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose3.InsuranceHostScreen
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel

/**
 * Four-argument lambda shared by several call sites; [kind] selects the body that runs
 * against the captured [target].
 */
class NavigationContentLambda(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** The two callbacks of the destination contents (kinds 6 and 11); null for the other kinds. */
    var second: Any? = null
    var third: Any? = null

    constructor(target: Any?, second: Any?, third: Any?, kind: Int) : this(target, kind) {
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    /**
     * Only kind 1 (font resolution), kind 2 (pointer position in p2) and the destination contents
     * (kinds 0, 6, 11 and the rest, composer and flags) read the arguments. Kind 1 returns a Typeface; every
     * other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> call(p3 as Composer, p4 as Int) { AfcPickupScreen(target as ValraRoAddressViewModel) }
            1 -> {
                // Compose's own typeface resolver; the paragraph's tracking of results that may
                // still change is internal to compose, so the resolved typeface is returned as is.
                val resolver = target as FontFamily.Resolver

                // Only the family may be null; a null weight, style or synthesis fails the cast.
                val result = resolver.resolve(
                    p1 as FontFamily?,
                    p2 as FontWeight,
                    p3 as FontStyle,
                    p4 as FontSynthesis
                )
                return result.value as Typeface
            }
            2 -> {
                val currentPos = p2 as androidx.compose.ui.geometry.Offset

                // Replay the position on the fragment's view as a move event
                val event = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE,
                    currentPos.x,
                    currentPos.y,
                    0
                )
                (target as LorriraFragment).view?.dispatchTouchEvent(event)
                // Recycled even when the view is null, so the pooled event is always returned.
                event.recycle()
            }
            // Kinds 6 and 11 (like 0 and the rest) are destination contents: p3 is the composer and p4 the flags.
            6 -> call(p3 as Composer, p4 as Int) {
                InsuranceHostScreen(target as InsuranceHostViewModel, second as () -> Unit, third as () -> Unit)
            }
            11 -> call(p3 as Composer, p4 as Int) {
                AddressRoute(target as AddressViewModel, second as () -> Unit, third as () -> Unit)
            }
            else -> call(p3 as Composer, p4 as Int) { c_2.b(target as QuameriaPostCheckoutViewModel) }
        }
        return Unit
    }
}
