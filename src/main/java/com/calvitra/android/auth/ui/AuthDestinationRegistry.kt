package com.calvitra.android.auth.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.findNavController
import app.location.HostLambda
import com.calvitra.android.R
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel

/** Registers the auth screens (launch video, phone, OTP, email, phone request, free-visa claim). */
object AuthDestinationRegistry {
    fun registerAuthRoutes(builder: NavGraphBuilder, host: NavController, fragment: AuthHostFragment) {
        val viewModel = ViewModelProvider(fragment)[PhoneAuthViewModel::class.java]
        // Back on the first auth screen leaves the auth host.
        val onBack: () -> Unit = {
            if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finish()
        }
        val onResult: (String?) -> Unit = { leaveAuth(fragment) }
        HostLambda(viewModel, host, onBack, onResult, 1).invoke(builder)
    }

    /**
     * Signed in: the auth home entry is popped inclusively, so back does not return into the auth
     * flow, and home opens.
     */
    fun leaveAuth(fragment: AuthHostFragment) {
        val navController = fragment.findNavController()
        navController.popBackStack(R.id.authHomeFragment, true)
        navController.navigate(R.id.homeFragment)
    }
}
