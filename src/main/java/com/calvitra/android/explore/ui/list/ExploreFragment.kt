/*
 * Hosts a Compose screen for exploring countries and hands the fragment itself to ExploreScreen,
 * so the screen can reach the view model through getViewModel. When the view is created, the view
 * model is forced into existence and a screen event is logged. On pause, the activity's light
 * theme is switched off. The companion builds NavOptions with the default enter, exit and pop
 * animations for navigating here.
 */
package com.calvitra.android.explore.ui.list

import analytics.MetaDataHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.home.BaseFragment
import com.calvitra.android.R
import app.checkout.models.createComposeView
import core.toggleLightTheme

class ExploreFragment : BaseFragment {
    lateinit var currentApplicationInfo: MetaDataHolder

    private val viewModelDelegate = viewModels<ExploreViewModel>()

    constructor() : super(2)

    companion object {
        fun defaultTransitionConfig(): NavOptions =
                navOptions {
                    anim {
                        enter = R.anim.nav_default_enter_anim
                        exit = R.anim.nav_default_exit_anim
                        popEnter = R.anim.nav_default_pop_enter_anim
                        popExit = R.anim.nav_default_pop_exit_anim
                    }
                }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The Compose content is the whole view, so no layout is inflated and container is not
        // used.
        return createComposeView { ExploreScreen(this@ExploreFragment) }
    }

    override fun onPause() {
        super.onPause()
        toggleLightTheme(requireActivity(), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model before the screen event is tracked.
        getViewModel()
        getViewModel().postHogTracker.logEventToFirebase("HomeScreen")
    }

    /**
     * Reading viewModelDelegate.value creates the ExploreViewModel on first access. Later calls
     * return the same instance for as long as the fragment's view model store lives.
     */
    fun getViewModel(): ExploreViewModel {
        return viewModelDelegate.value
    }
}
