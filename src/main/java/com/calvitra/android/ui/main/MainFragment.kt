/*
 * Hosts the bottom tab bar and wires it to a child NavHostFragment. It shares MainViewModel with
 * the activity and keeps that model's dataState and profileState upstreams running by collecting
 * them for the lifetime of the view. When the view is created, it consumes a one-shot home-click
 * extra from the activity intent, replaces the stored application metadata and tints the tab bar.
 * It also posts ResetScrollPosition when certain tabs open and mounts a compose dialog overlay.
 */
package com.calvitra.android.ui.main

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import app.di3.ComponentViewModelFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import analytics.MetaDataHolder as ApplicationInfoRepository
import com.calvitra.android.CalvitraApplication
import com.calvitra.android.R
import app.main.B2bAccountDialogContent
import com.calvitra.android.ui.theme.CalvitraTheme
import com.calvitra.android.analytics.ApplicationMetaData
import com.calvitra.android.databinding.EnterBookingDetailsFragmentBinding
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Fragment() {
    /**
     * Shared with MainActivity's scope, whose factory builds it.
     */
    private val viewModel: MainViewModel by viewModels(ownerProducer = { requireActivity() })

    /** View models owned here (the tab screens' shared ones) come from the activity's component, as Hilt's factory gives them. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentViewModelFactory(ComponentViewModelFactory.activityComponent(this), super.defaultViewModelProviderFactory)

    /**
     * Exposed to Java callers as mainViewModel() instead of the default getter name.
     */
    @JvmName("mainViewModel")
    fun getViewModel(): MainViewModel = viewModel

    /** Signs the user out and reopens the activity with the intent that started it. */
    fun logout() {
        // After sign-out the activity is relaunched with its current intent. Its onCreate then
        // finds no current user and starts at the intro screen.
        FirebaseAuth.getInstance().signOut()
        val intent = requireActivity().intent
        requireActivity().finish()
        requireActivity().startActivity(intent)
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: EnterBookingDetailsFragmentBinding? = null

    @Inject lateinit var applicationInfoRepository: ApplicationInfoRepository

    val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            EnterBookingDetailsFragmentBinding.inflate(
                inflater,
                container,
                false,
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController =
            (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // collect() with no action only keeps the StateFlow subscribed, so WhileSubscribed(5000)
        // keeps its upstream running until five seconds after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataState.collect()
        }

        binding.bottomNav.setupWithNavController(navController)

        val mainActivity = requireActivity() as? MainActivity
        if (mainActivity != null) {
            // The extra is read and then reset to false, so the home tab is selected once and not
            // again when the view is recreated from the same activity intent.
            val homeClick = mainActivity.intent.getBooleanExtra("intent_extra_home_click", false)
            mainActivity.intent.putExtra("intent_extra_home_click", false)

            if (homeClick) {
                binding.bottomNav.selectedItemId = R.id.home_fragment
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileState.collect()
        }

        // Each view creation replaces the shared holder's metadata with a fresh
        // ApplicationMetaData and saves it.
        val trackingData = ApplicationMetaData()
        val currentApplicationInfo = viewModel.currentApplicationInfo
        currentApplicationInfo.metaData = trackingData
        currentApplicationInfo.saveMetaData(trackingData)

        val selectedColor = "#5351F3".toColorInt()
        val unselectedTextColor = "#697586".toColorInt()

        val bottomNavColor = "#FFFFFF".toColorInt()
        binding.bottomNav.setBackgroundColor(bottomNavColor)

        // ColorStateList uses the first state set that matches. The empty set matches every state,
        // so it must come last or selected items would never get the selected colour.
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(),
            )

        val colors =
            intArrayOf(
                selectedColor,
                unselectedTextColor,
            )

        val navViewColorStateList = ColorStateList(states, colors)
        binding.bottomNav.itemIconTintList = navViewColorStateList
        binding.bottomNav.itemTextColor = navViewColorStateList

        // Only these three destinations post ResetScrollPosition on the app bus; every other
        // destination change is ignored.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.ordersFragment,
                R.id.accountFragment,
                R.id.offerFragment,
                -> CalvitraApplication.bus.post(ResetScrollPosition)
            }
        }

        binding.lorriraComposable.setContent {
            CalvitraTheme {
                B2bAccountDialogContent(this@MainFragment)
            }
        }
    }
}
