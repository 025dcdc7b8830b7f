package app.quamevik

import com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel

/**
 * The rates load as [CompareQuameVikLoader] runs it: the first loading flag is up while the rates
 * are requested; a failed request raises the second flag instead of publishing a list.
 */
suspend fun loadCompetitionRates(vm: CompareQuameVikViewModel) {
    vm.firstLoadingState.emit(true)
    val rates = vm.multiHolder.sendRequest(vm.firstCardId, vm.secondCardId).getOrNull()
    if (rates != null) vm.ratesState.emit(rates) else vm.secondLoadingState.emit(true)
    vm.firstLoadingState.emit(false)
}
