/*
 * Suspends in awaitGesture over the given pointer scope, passing a GestureHandler built from false
 * and a FragmentAction for the fragment with 2.
 */
package app.ui.travel

import app.lorrira.FragmentAction
import app.gestures.awaitGesture
import app.pointer.PointerScope
import app.swipeable.GestureHandler
import com.calvitra.android.lorrira.LorriraFragment

suspend fun lorriraFragmentCoroutine(fragment: LorriraFragment, pointerScope: PointerScope) {
    awaitGesture(pointerScope, GestureHandler(false, FragmentAction(fragment, 2)))
}
