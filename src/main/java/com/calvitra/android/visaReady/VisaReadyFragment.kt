/*
 * Hosts the visa-ready Compose screen inside a fragment and passes the fragment in as its
 * VisaReadyNavigator, so taps on the screen become NavController calls. A MediaPlayer for the visa
 * tone is created each time the view is created and released when the view is destroyed.
 */
package com.calvitra.android.visaReady

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.calvitra.android.R
import com.calvitra.android.ui.theme.CalvitraTheme
import app.checkout.models.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import navigator.VisaReadyNavigator

@AndroidEntryPoint
class VisaReadyFragment : app.home.BaseFragment(14), VisaReadyNavigator {

    /**
     * The Lazy is kept as a public field, and the private property delegates to it, so both
     * resolve to the same fragment-scoped ViewModel instance.
     */
    val viewModelLazy = viewModels<VisaReadyViewModel>()
    private val viewModel: VisaReadyViewModel by viewModelLazy

    /**
     * Stays null until onViewCreated runs, and MediaPlayer.create returns null when the player
     * cannot be created, so callers must use safe calls.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.visa_tone)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            CalvitraTheme {
                VisaReadyScreen(viewModel = viewModel, navigator = this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun navigateNext() {
        findNavController().navigate(R.id.action_visaReadyFragment_to_onboardingFragment,)
    }

    override fun openSettings() {
        // The settings screen slides up over this one, and this screen stays in place underneath;
        // on pop, the settings screen slides back down.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_up)
            .setExitAnim(R.anim.stay)
            .setPopEnterAnim(R.anim.stay)
            .setPopExitAnim(R.anim.slide_down)
            .build()

        val args = Bundle()
        args.putBoolean("is_from_settings_screen", true)

        findNavController().navigate(R.id.accountFragment, args, navOptions)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Release the MediaPlayer resources
        mediaPlayer?.release()
    }
}
