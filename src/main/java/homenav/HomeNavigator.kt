package homenav

/** Where the home screen's settings entry and back action lead; HomeFragment implements it. */
interface HomeNavigator {
    fun navigateToSettings()

    fun navigateBack()
}
