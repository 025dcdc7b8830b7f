package com.calvitra.android.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.CustomerServiceComposable
import app.home.HomeState
import app.model.ReferralCountryInfo
import app.style.ColorPalette
import com.calvitra.android.domain.model.VisaApplication
import homenav.HomeNavigator

/**
 * The home tab: the resume card for the newest unpaid application, then the paid applications,
 * then the destinations the user is ready for. Settings opens through [navigator].
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel, navigator: HomeNavigator, onReferralInviteClick: (ReferralCountryInfo) -> Any?, onReferralTrackClick: () -> Unit, onCreditsHistoryClick: () -> Unit, onVisaApplicationClick: (VisaApplication) -> Any?, onCustomerServiceClick: () -> Unit) {
    val state by viewModel.homeUiState.collectAsState()
    val refreshing by viewModel.isRefreshing.collectAsState()
    val referrals by viewModel.referrals.collectAsState()
    HomeContent(state = state, refreshing = refreshing, onSettingsClick = navigator::navigateToSettings, onResumeClick = viewModel::onPendingVisaClick,
        referral = referrals.firstOrNull(), onReferralInviteClick = onReferralInviteClick, onReferralTrackClick = onReferralTrackClick, onCreditsHistoryClick = onCreditsHistoryClick, onVisaApplicationClick = onVisaApplicationClick, onCustomerServiceClick = onCustomerServiceClick)
}

@Composable
private fun HomeContent(
    state: HomeState, refreshing: Boolean, onSettingsClick: () -> Unit, onResumeClick: () -> Unit,
    referral: ReferralCountryInfo?, onReferralInviteClick: (ReferralCountryInfo) -> Any?, onReferralTrackClick: () -> Unit, onCreditsHistoryClick: () -> Unit,
    onVisaApplicationClick: (VisaApplication) -> Any?, onCustomerServiceClick: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(ColorPalette.headerBackground).statusBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = state.citizenship?.let { "Home · ${it.countryName}" } ?: "Home",
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = onSettingsClick) { Text("Settings") }
            }
        }
        if (refreshing) {
            item { CircularProgressIndicator(Modifier.padding(16.dp)) }
        }
        state.latestPendingVisaApplication?.let { pending ->
            item { ApplicationCard(title = "Continue your application", application = pending, onClick = onResumeClick) }
        }
        // The referral card: gift a free visa to the referral's destination, follow the invites sent, or see the credits earned.
        referral?.let {
            item {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    TextButton(onClick = { onReferralInviteClick(it) }) { Text("Invite friends") }
                    TextButton(onClick = onReferralTrackClick) { Text("Track referrals") }
                    TextButton(onClick = onCreditsHistoryClick) { Text("Credits history") }
                }
            }
        }
        if (state.hasPaidApplications) {
            item { SectionTitle("Your visas") }
            items(state.paidApplications) { ApplicationCard(title = it.visaName ?: it.applicationName, application = it, onClick = { onVisaApplicationClick(it) }) }
            // A paid application has a support expert assigned; the banner opens their page.
            item { CustomerServiceComposable(onCustomerServiceClick) }
        }
        if (state.referralCountries.isNotEmpty()) {
            item { SectionTitle("You are visa ready for ${state.referralCountries.size} countries") }
            items(state.referralCountries) { country ->
                Text(country.countryName, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(horizontal = 16.dp))
}

@Composable
private fun ApplicationCard(title: String, application: VisaApplication, onClick: (() -> Unit)? = null) {
    Column(
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .background(ColorPalette.surface, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        Text(title, fontWeight = FontWeight.SemiBold)
        application.destinationCountry?.let { Text(it.countryName, color = ColorPalette.textSecondary) }
    }
}
