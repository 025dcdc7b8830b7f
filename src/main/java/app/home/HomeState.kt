package app.home

import com.calvitra.android.domain.model.VisaApplication
import app.checkout.models.Country

/**
 * Every field has a default, so HomeState() is the empty state. hasPaidApplications is stored
 * apart from paidApplications rather than derived from it.
 */
data class HomeState(
    val name: String? = null,
    val citizenship: Country? = null,
    val isUserVerified: Boolean = false,
    val paidApplications: List<VisaApplication> = emptyList(),
    val latestPendingVisaApplication: VisaApplication? = null,
    val isPendingVisaClick: Boolean = false,
    val isUserAgent: Boolean = false,
    val isDocumentsUploaded: Boolean = false,
    val isPassportScanned: Boolean = false,
    val referralCountries: List<Country> = emptyList(),
    val hasPaidApplications: Boolean = false,
    val isCreditsAvailable: Boolean = false,
    )
