/*
 * Collects the home UI state into an EventCollector with id 0 bound to this fragment.
 */
package app.home

import com.calvitra.android.ui.home.HomeFragment


suspend fun HomeFragment.collectHomeState() {
    homeViewModel.homeUiState.collect(EventCollector(this, 0))
}
