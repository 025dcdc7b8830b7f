package app.banklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bank.model.ForexBank
import app.banks.SuccessState
import app.location.HostLambda
import theme.AppColors
import theme.AppTypography

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

/**
 * One row of the bank list: the bank's name, in the primary colour when it is the selected bank. A
 * click hands the bank to onSelect, then either continues with onNetbanking or, for a bank without
 * netbanking, sets the flag in unsupportedState.
 */
class BankItemContent(
    private val banks: List<ForexBank>,
    private val state: SuccessState,
    private val onSelect: (Any?) -> Unit,
    private val onNetbanking: () -> Unit,
    private val unsupportedState: MutableState<Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        call(composer, changed) { Row(banks[index]) }

    @Composable
    private fun Row(bank: ForexBank) {
        Text(
            bank.name,
            style = AppTypography.titleSmall,
            color = if (bank == state.selectedBank) AppColors.Primary else AppColors.TextPrimary,
            modifier = Modifier.fillMaxWidth().clickable { HostLambda(onSelect, bank, onNetbanking, unsupportedState, 2).invoke(bank) }
                .padding(horizontal = 16.dp, vertical = 14.dp)
        )
    }
}
