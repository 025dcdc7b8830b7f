package app.ixtarel

/** The multi-trip country screen: still loading, or the countries to pick from ([Success]). */
interface CountryScreenState {
    fun showLoader(): Boolean

    fun hasSelection(): Boolean
}

typealias IxtaRelState = CountryScreenState

typealias SuccessState = Success

/** The state that carries no countries yet: the loader shows and nothing is selected. */
enum class IxtaRelStatus : CountryScreenState {
    Loading;

    override fun showLoader() = true

    override fun hasSelection() = false
}

object IxtaRelDefaults {
    /** What the screen shows before the first emission. */
    val Initial: CountryScreenState get() = IxtaRelStatus.Loading
}
