/*
 * Wraps a VisaCardContent in a Material 3 Card. Every argument is passed through unchanged, and
 * the content runs in the card's ColumnScope. showDetails defaults to true, so countries other
 * than Singapore and South Korea get the detailed summary unless the caller opts out.
 */
package app.visa.ui

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.chatsdk.RefererInfo
import app.model.DiscountRule
import app.model.ServiceType
import app.model.TotalFee
import com.calvitra.android.domain.model.VisaRequirement

@Composable
fun VisaCardHost(
    modifier: Modifier = Modifier,
    title: String,
    country: Country,
    fees: TotalFee,
    showDetails: Boolean = true,
    isRequired: Boolean,
    isEnabled: Boolean,
    requirement: RefererInfo,
    isLoading: Boolean,
    visaDetails: DiscountRule,
    actions: ServiceType,
    label: String,
    alternateText: VisaRequirement.AlternatePwonText,
    onClick: () -> Unit,
    onDetailsClick: () -> Unit
) {


    Card(
        modifier = modifier
    ) {
        // title is a non-null String, so headerText is never null here and the content always uses
        // the 92dp top padding. The instance is created and invoked with the Card's scope in one
        // expression.
        VisaCardContent(
            headerText = title,
            country = country,
            fees = fees,
            showDetails = showDetails,
            isRequired = isRequired,
            isEnabled = isEnabled,
            requirement = requirement,
            isLoading = isLoading,
            visaDetails = visaDetails,
            actions = actions,
            label = label,
            alternateText = alternateText,
            onClick = onClick,
            onDetailsClick = onDetailsClick
        )(this)
    }
}
