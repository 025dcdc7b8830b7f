/*
 * Hosts the authentication flow in a Compose view inside a fragment. It applies the app theme and
 * keeps one nav controller across recompositions. It starts at AuthRouter.destination() and leaves
 * adding the routes to AuthDestinationRegistry.
 */
package com.calvitra.android.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ui.composeView
import com.calvitra.android.ui.theme.CalvitraTheme as AppTheme

@AndroidEntryPoint
class AuthHostFragment : app.home.BaseFragment(13) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        composeView {
            AppTheme {
                val host = rememberNavController()
                NavHost(
                    navController = host,
                    startDestination = AuthRouter.destination(),
                ) {
                    // The registry gets the graph builder, the controller and this fragment
                    // itself, so routes can use the controller or the fragment.
                    AuthDestinationRegistry.registerAuthRoutes(this, host, this@AuthHostFragment)
                }
            }
        }
}
