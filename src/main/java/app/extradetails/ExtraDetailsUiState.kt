package app.extradetails

/** The extra details step: nothing to ask yet, or the questions to answer ([Success]). */
interface ExtraDetailsUiState {
    companion object {
        val Noop: ExtraDetailsUiState get() = ExtraDetailsNoop.INSTANCE
    }
}

/** A state of the extra details step that carries no questions. */
interface AppComponent : ExtraDetailsUiState
