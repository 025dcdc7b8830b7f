package home

import analytics.PostHogTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import theme.AppColors
import theme.AppTypography

/** A destination the home list offers: its country code, name and category. */
data class HomeDestination(val code: String, val name: String, val category: String)

/** The home tab: the destinations (narrowed by the chosen category) and the traveler's residence and citizenship. */
data class HomeUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val categories: List<String> = emptyList(),
    val selectedCategory: String? = null,
    val destinations: List<HomeDestination> = emptyList(),
    val residenceCountry: Country? = null,
    val citizenshipCountry: Country? = null,
)

/** What the home tab shows besides the list: an unfinished application to resume and the country of a referral. */
data class HomeExtras(val resumeApplicationId: String? = null, val resumeCountryName: String? = null, val referralCountryCode: String? = null)

/**
 * The home tab's body: the resume banner, the traveler's countries, the search field, the category chips, the
 * applications whose status can be tracked, the referral card and the destinations.
 */
@Composable
fun HomeContent(
    paddingValues: PaddingValues,
    state: HomeUiState,
    extras: HomeExtras?,
    latestPaidApplStatus: List<*>,
    onRetryClick: () -> Unit,
    setCategoryFilter: (String) -> Unit,
    onQueryDestination: (String) -> Unit,
    onCountrySelected: (String, String) -> Unit,
    onSelectResidenceCountry: () -> Unit,
    onSelectCitizenshipCountry: () -> Unit,
    sendPostHogEvent: (String, Map<String, Any>) -> Unit,
    onResumeApplication: (String) -> Unit,
    onCloseResumeBanner: () -> Unit,
    onViewVisaStatus: (String) -> Unit,
    postHogTracker: PostHogTracker,
    onReferralInviteClick: (String) -> Unit,
    onReferralTrackClick: () -> Unit,
) {
    var query by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        val resumeId = extras?.resumeApplicationId
        if (resumeId != null) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Continue your ${extras?.resumeCountryName.orEmpty()} application",
                    modifier = Modifier.weight(1f).clickable { onResumeApplication(resumeId) },
                    style = AppTypography.titleMedium
                )
                TextButton(onClick = onCloseResumeBanner) { Text("Close") }
            }
        }
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            TextButton(onClick = onSelectResidenceCountry) { Text("Living in ${state.residenceCountry?.displayName ?: "-"}") }
            TextButton(onClick = onSelectCitizenshipCountry) { Text("Citizen of ${state.citizenshipCountry?.displayName ?: "-"}") }
        }
        OutlinedTextField(
            value = query,
            onValueChange = { query = it; onQueryDestination(it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text("Search destinations") },
            singleLine = true
        )
        Row(modifier = Modifier.horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            state.categories.forEach { category ->
                TextButton(onClick = {
                    sendPostHogEvent("home_category_selected", mapOf("category" to category))
                    setCategoryFilter(category)
                }) {
                    Text(category, color = if (category == state.selectedCategory) AppColors.primary else AppColors.textSecondary)
                }
            }
        }
        when {
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            state.isError -> TextButton(onClick = onRetryClick, modifier = Modifier.padding(16.dp)) { Text("Could not load destinations. Retry") }
            else -> LazyColumn(modifier = Modifier.weight(1f)) {
                items(latestPaidApplStatus.filterNotNull().map { it.toString() }) { applicationId ->
                    Text(
                        "Track your visa",
                        modifier = Modifier.fillMaxWidth().clickable { onViewVisaStatus(applicationId) }.padding(16.dp),
                        color = AppColors.primary
                    )
                }
                val referralCountry = extras?.referralCountryCode
                if (referralCountry != null) {
                    item {
                        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                            TextButton(onClick = { onReferralInviteClick(referralCountry) }) { Text("Invite friends") }
                            TextButton(onClick = onReferralTrackClick) { Text("Track referrals") }
                        }
                    }
                }
                val shown = state.destinations.filter {
                    (state.selectedCategory == null || it.category == state.selectedCategory) && it.name.contains(query.trim(), ignoreCase = true)
                }
                items(shown) { destination ->
                    Text(
                        destination.name,
                        modifier = Modifier.fillMaxWidth().clickable {
                            postHogTracker.trackEvent("home_destination_clicked", mapOf("destinationCountry" to destination.code))
                            onCountrySelected(destination.code, destination.name)
                        }.padding(16.dp),
                        style = AppTypography.bodyLarge
                    )
                }
            }
        }
    }
}
