package app.bacs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.mandate.MandateConfirmationScreen
import app.theme.AppTheme
import app.util3.AppHelpers
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity

class ComposeContent(private val activity: BacsMandateConfirmationActivity, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val state = activity.I.value as EnumMappings
                MandateConfirmationScreen(state)
            }

            1 -> {
                val state = AppHelpers.rememberBottomSheetState()
                // Keyed on the remembered sheet state, so StateObserver starts with the sheet and
                // restarts only if a new state object appears.
                LaunchedEffect(state) {
                    StateObserver(activity, state)()
                }
                AppHelpers.BottomSheetHost(
                    state = state,
                    onDismissRequest = {
                        ActivityLambda(activity, 0)()
                    },
                    content =  {
                        ComposeContent(activity, 0)()
                    }
                )
            }

            else ->
                AppTheme(
                    content =  {
                        ComposeContent(activity, 1)()
                    }
                )
        }
    }
}
