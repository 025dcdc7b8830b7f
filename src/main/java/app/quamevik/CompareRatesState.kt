package app.quamevik

/**
 * The rate comparison while it loads, after it failed, or with its rates ([CompareRatesSuccess]).
 */
sealed class CompareRatesState {
    data object Loading : CompareRatesState()
    data object Failed : CompareRatesState()

    companion object {
        val initial: CompareRatesState = Loading
    }
}
