// Stand-in: Qf.a_2-d_2 are stripe paymentsheet's AddPaymentMethod lambdas (not served): d_2 the saved selected type, a_2 and b_2 its effects, c_2 its content
package Qf

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import e0.compose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The initially selected type: that of the current new selection, else the first type offered. */
class d_2(private val viewModel: BaseSheetViewModel, private val kind: Int) : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> =
        mutableStateOf(viewModel.i()?.d()?.a ?: viewModel.N.firstOrNull()?.a)
}

/** Tells the checkbox flow whether the form arguments show the save checkbox (LaunchedEffect's block, as its JVM Function2). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a_2(showCheckbox: StateFlow<Any?>, arguments: If.a_2, continuation: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { (showCheckbox as MutableStateFlow<Any?>).emit(arguments.b) }
    return block as Function2<Any?, Any?, Any?>
}

/** Selects the Link inline signup's payment selection once it has one (LaunchedEffect's block, as its JVM Function2). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b_2(
    viewModel: BaseSheetViewModel, linkInline: MutableState<Any?>, signup: State<Any?>, linkConfig: State<Any?>, continuation: Any?,
): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { linkInline.value?.let { viewModel.x(it) } }
    return block as Function2<Any?, Any?, Any?>
}

/** The form: one row per offered payment method type; a tap selects that type unless a payment is processing. */
class c_2(
    private val viewModel: BaseSheetViewModel,
    private val selectedItem: ng.c_2,
    private val showLinkInlineSignup: Boolean,
    private val showCheckbox: StateFlow<Any?>,
    private val linkInline: MutableState<Any?>,
    private val arguments: If.a_2,
    private val metadata: State<Any?>,
    private val processing: State<Any?>,
    private val selectedCode: MutableState<Any?>,
    private val context: Context,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.compose {
            Column(Modifier.fillMaxWidth()) {
                for (item in viewModel.N) {
                    Text(
                        item.a,
                        Modifier.fillMaxWidth().clickable(enabled = processing.value != true) { selectedCode.value = item.a }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}
