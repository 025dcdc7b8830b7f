// Join: e1.c_2 is an R8-merged bag (animation Crossfade, ui key-event type, constraintlayout's measure policy, Pdf-Viewer's PdfRendererViewCompose, LazyColumnScrollbar, whose library is not served: a plain stand-in that draws the list without a scrollbar); e1.b_2 is ui.input.key.KeyEvent
package e1

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import e0.compose

typealias b_2 = KeyEvent

/** KeyEvent.nativeKeyEvent. */
val KeyEvent.a: NativeKeyEvent get() = nativeKeyEvent

object c_2 {
    /**
     * PdfRendererViewCompose(modifier, url, file, headers, lifecycleOwner, statusCallBack), the 6-argument
     * form the callers were built against; the served 2.1.1 takes a uri after file, given here as null.
     */
    @JvmStatic fun q(modifier: Modifier, url: String?, file: java.io.File?, headers: com.rajat.pdfviewer.HeaderData?,
                     lifecycleOwner: androidx.lifecycle.LifecycleOwner?, statusCallBack: com.rajat.pdfviewer.PdfRendererView.StatusCallBack?,
                     composer: Composer, changed: Int, defaults: Int) = composer.compose {
        com.rajat.pdfviewer.compose.PdfRendererViewCompose(modifier, url, file, null, headers ?: com.rajat.pdfviewer.HeaderData(emptyMap()),
            lifecycleOwner ?: androidx.compose.ui.platform.LocalLifecycleOwner.current, statusCallBack)
    }

    /** KeyEvent.type of a native event, as KeyEventType's value (1 = KeyUp, 2 = KeyDown, 0 = Unknown). */
    @JvmStatic fun Z(event: NativeKeyEvent): Int = when (event.action) {
        NativeKeyEvent.ACTION_DOWN -> 2
        NativeKeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** rememberConstraintLayoutMeasurePolicy(scope, remeasureRequesterState, measurer). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g0(scope: ConstraintLayoutScope, remeasure: MutableState<*>, measurer: Measurer, composer: Composer): Pair<MeasurePolicy, () -> Unit> =
        rememberConstraintLayoutMeasurePolicy(scope, remeasure as MutableState<Boolean>, measurer, composer)

    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    @JvmStatic fun l(target: Any?, modifier: Modifier?, spec: FiniteAnimationSpec<Float>?, label: String?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        CrossfadeJvm.crossfade(target, modifier, spec, label, content, composer, changed, defaults)

    /** LazyColumnScrollbar(state, modifier, settings, indicatorContent, content): the stand-in draws content alone. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun l(state: LazyListState, modifier: Modifier?, settings: hl.d_2, indicatorContent: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Box(modifier ?: Modifier) { (content as Function2<Composer, Int, Any?>)(currentComposer, 0) } }
}
