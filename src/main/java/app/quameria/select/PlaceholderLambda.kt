/*
 * Provides two fixed composable placeholders as shared instances: variant 0 draws the bottom sheet
 * drag handle, and any other value draws a ReturnHomeButton labelled "Return to Home" whose lambda
 * calls ButtonIconLambda.ReturnHome().
 */
package app.quameria.select

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import components.ReturnHomeButton

class PlaceholderLambda(private val variant: Int) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> BottomSheetDefaults.DragHandle()
            else -> ReturnHomeButton(text = "Return to Home") {
                ButtonIconLambda.ReturnHome()
            }
        }
    }

    companion object {
        val EmptyContentLambda: PlaceholderLambda = PlaceholderLambda(0)
        val ReturnHomeLambda: PlaceholderLambda = PlaceholderLambda(1)
    }
}
