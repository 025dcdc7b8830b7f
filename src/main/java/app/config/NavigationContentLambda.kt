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
import font.ImmutableTypefaceResult
import geometry.OffsetF
import paragraph.PlainFontHolder
import screens.AfcPickupScreen
import app.country.repository.TypedHolder

/**
 * Four-argument lambda shared by several call sites; [kind] selects the body that runs
 * against the captured [target].
 */
class NavigationContentLambda(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Only kind 1 (font resolution) and kind 2 (pointer position in p2) read the arguments. Kind 1
     * returns a Typeface; every other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> AfcPickupScreen(target as ValraRoAddressViewModel)
            1 -> {
                val loader = target as PlainFontHolder

                // Only the family may be null; a null weight, style or synthesis fails the cast.
                val result = loader.fontFamilyResolver.resolve(
                    p1 as FontFamily?,
                    p2 as FontWeight,
                    p3 as FontStyle,
                    p4 as FontSynthesis
                )
                // Results that are not immutable are prepended to the holder's tracked list
                if (result !is ImmutableTypefaceResult) {
                    // The previous head becomes this node's tail, so the newest result comes
                    // first.
                    val head = TypedHolder(result, loader.resolvedTypefaces)
                    loader.resolvedTypefaces = head
                    return head.typeface as Typeface
                }
                return result.value as Typeface
            }
            2 -> {
                val currentPos = p2 as OffsetF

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
            else -> c_2.b(target as QuameriaPostCheckoutViewModel)
        }
        return Unit
    }
}
