package app.home

import com.calvitra.android.ui.home.HomeFragment

context(HomeFragment)
suspend fun collectHomeState() {
    // Suspends while collecting, and each emitted state goes to an EventCollector bound to this
    // fragment.
    homeViewModel.homeUiState.collect(EventCollector(this@HomeFragment, 0))
}
