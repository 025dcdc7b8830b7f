package app.insurance

/** The insurance step: loading, hidden (nothing to offer), failed to load (Error), or the trip and its plan ([Success]). */
abstract class InsuranceUiState

/** The states that carry no insurance details; each is a single shared instance. */
class InsuranceStatus private constructor(private val label: String) : InsuranceUiState() {
    override fun toString() = label

    companion object {
        val Loading = InsuranceStatus("Loading")
        val Hidden = InsuranceStatus("Hidden")
        val Error = InsuranceStatus("Error")
    }
}

object InsuranceUiStateDefaults {
    /** What the step shows before the first emission. */
    val Initial: InsuranceUiState get() = InsuranceStatus.Loading
}
