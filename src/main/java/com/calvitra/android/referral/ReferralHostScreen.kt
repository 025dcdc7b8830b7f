package com.calvitra.android.referral

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.compose3.TrackReferralScreen
import app.contacts.search.InviteReferralScreen

/**
 * The invite screen, or the referral tracking when the host was opened for it. Back on the first
 * screen leaves the host ([onExit] when given).
 */
@Composable
fun ReferralHostScreen(viewModel: ReferralHostViewModel = hiltViewModel(), onExit: (() -> Unit)? = null) {
    val navController = rememberNavController()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val onBackClick: () -> Unit = {
        if (navController.previousBackStackEntry != null) navController.popBackStack() else onExit?.invoke() ?: backDispatcher?.onBackPressed()
    }
    NavHost(
        navController = navController,
        startDestination = if (viewModel.isReferralTrack) "track_referral_screen" else "invite_referral_screen",
    ) {
        composable(
            "invite_referral_screen",
            arguments = listOf(navArgument("referralId") {
                type = NavType.StringType
                defaultValue = viewModel.referralId
            }),
        ) {
            InviteReferralScreen(onBackClick = onBackClick, onTrackReferrals = { navController.navigate("track_referral_screen") })
        }
        composable("track_referral_screen") { TrackReferralScreen(onBackClick = onBackClick) }
    }
}
