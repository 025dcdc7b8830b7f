package locals

import androidx.compose.runtime.staticCompositionLocalOf
import com.calvitra.android.quameria.ui.PostCheckoutDetailUiState

/** The post-checkout screen state, provided once by the screen's root for every descendant. */
val LocalPostCheckoutState = staticCompositionLocalOf<PostCheckoutDetailUiState> {
    error("LocalPostCheckoutState is read outside its provider")
}
