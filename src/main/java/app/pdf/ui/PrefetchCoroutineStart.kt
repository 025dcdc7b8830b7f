package app.pdf.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

/**
 * PrefetchCoroutine as the suspend-lambda constructor is called, with the completion slot (always
 * null here): scrolls the state back to the top with a spring.
 */
fun PrefetchCoroutine(scrollState: ScrollState, completion: Any?): suspend CoroutineScope.() -> Unit = {
    scrollState.animateScrollBy((0 - scrollState.value).toFloat(), spring())
}
