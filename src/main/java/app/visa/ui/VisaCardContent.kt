/*
 * Holds every input for a visa fee card body and draws that body when invoked inside a
 * ColumnScope. The country picks the layout. Singapore and South Korea both go to singapore with
 * fees alone. Other countries go to either the detailed feeSummary, which gets the flags,
 * requirement, rule, label, alternate text and onClick, or the compact FeeSummary, depending on
 * showDetails. An action icon button wired to onDetailsClick is drawn below the chosen layout in
 * every case.
 */
package app.visa.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chatsdk.RefererInfo
import app.checkout.models.Country
import app.model.DiscountRule
import app.model.ServiceType
import app.model.TotalFee
import app.visa.ui.VisaFeeComposables
import com.calvitra.android.domain.model.VisaRequirement

/**
 * The constructor values are fixed for the object's life, so new inputs need a new instance.
 * VisaCardHost builds a fresh instance on each composition.
 */
class VisaCardContent(
    private val headerText: String?,
    private val country: Country,
    private val fees: TotalFee,
    private val showDetails: Boolean,
    private val isRequired: Boolean,
    private val isEnabled: Boolean,
    private val requirement: RefererInfo,
    private val isLoading: Boolean,
    private val visaDetails: DiscountRule,
    private val actions: ServiceType,
    private val label: String,
    private val alternateText: VisaRequirement.AlternatePwonText,
    private val onClick: () -> Unit,
    private val onDetailsClick: () -> Unit
) {

    /**
     * Taking the caller's ColumnScope lets a container such as Card call this like a composable.
     * with(scope) makes that scope the receiver for the body.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {

        // The top padding leaves 92dp of room when a headerText is given and 8dp when it is null.
        Column(
            modifier = Modifier.padding(
                top = if (headerText != null) 92.dp else 8.dp,
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the Singapore and South Korea cases are matched by name; every other country
            // falls to the else branch.
            when (country) {
                Country.SINGAPORE -> {
                    singapore(
                        modifier = Modifier,
                        fees = fees,

                    )
                }

                // South Korea reuses the same singapore layout with fees only, so it ignores
                // showDetails and the other inputs.
                Country.SOUTH_KOREA -> {
                    singapore(
                        modifier = Modifier,
                        fees = fees
                    )
                }

                else -> {
                    // Only the detailed summary receives onClick, so that callback can fire only
                    // when showDetails is true and the country is not one of the two handled
                    // above.
                    if (showDetails) {
                        VisaFeeComposables.feeSummary(
                            modifier = Modifier,
                            fees = fees,
                            isRequired = isRequired,
                            isEnabled = isEnabled,
                            requirement = requirement,
                            isLoading = isLoading,
                            visaDetails = visaDetails,
                            actions = actions,
                            label = label,
                            alternateText = alternateText,
                            onClick = onClick
                        )
                    } else {
                        // The compact summary gets fees alone, with 16dp of vertical padding.
                        VisaFeeComposables.FeeSummary(
                            modifier = Modifier.padding(
                                vertical = 16.dp
                            ),
                            fees = fees
                        )
                    }
                }
            }
            // The button sits after the when, so it shows for every country. It fills the width,
            // with 18dp side insets and 12dp bottom padding.
            VisaFeeComposables.ActionIconButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 18.dp,
                        end = 18.dp,
                        bottom = 12.dp
                    ),
                onClick = onDetailsClick
            )
        }

    }
}
