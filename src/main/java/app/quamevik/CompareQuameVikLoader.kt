/*
 * Suspend function object that loads competition rates for the stored view model. It ignores the
 * coroutine scope and completion it is given.
 */
package app.quamevik

import com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CompareQuameVikLoader(
    val viewModel: CompareQuameVikViewModel,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCompetitionRates(viewModel)
}
