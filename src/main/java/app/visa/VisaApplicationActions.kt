package app.visa

/** What the visa application screen's actions row starts; the screen's host implements it. */
interface VisaApplicationActions {
    /** Opens the country choice that starts a new application. */
    fun launchChooseCountry()
}
