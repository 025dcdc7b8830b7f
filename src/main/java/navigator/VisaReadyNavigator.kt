package navigator

/** Where the Visa Ready screen's buttons lead; VisaReadyFragment implements it. */
interface VisaReadyNavigator {
    fun navigateNext()

    fun openSettings()
}
