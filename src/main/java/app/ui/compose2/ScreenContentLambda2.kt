/*
 * Drives many list rows and screens from one ComposableScope class. The kind field selects the
 * branch, and the three untyped slots callback, content and extra are cast to whatever that branch
 * needs. List branches read i as an index into content, compare the row with extra or look it up
 * there to mark selection, and wrap callback together with the row item in a small action object
 * for the row's click. Screen branches take a view model from content and two no-argument
 * callbacks from extra and callback. Branch 7 differs: it reads i as a navigation entry and uses
 * scope when creating the content.
 */
package app.ui.compose2

import B0.*
import B0.e0_2
import K0.c_2
import X.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.DispatchAction
import app.compose.screens2.UpdateEmailScreen
import app.compose.util.DateCell
import app.compose.util.readFlag
import app.compose3.InsuranceHostScreen
import app.compose3.ProvideViewModelStore
import app.contacts.search.ContactRow
import app.contacts.search.ContactsUiState
import app.pickup.PickupAddressScreen
import app.home.ItemCallbackAction
import app.model.CoTraveler
import app.model.IxtaRelCountry
import app.model.PickupDate
import app.navigation.InvokeWithTraveler
import app.platform.DrawSnapshotRunnable
import app.screens.SelectableCard
import app.compose.screens3.SwitchLambda
import app.travelers.TravelerRow
import app.tree.NavEntry
import app.util2.SelectApptScreen
import app.chatsdk.Contact
import app.core.MutableStateHolder
import app.ixtarel.SuccessState
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import address.AddressRoute
import java.time.LocalDate

private class ScreenContentLambda2(private val kind: Int, private val callback: Any?, private val content: Any?, private val extra: Any?) : ComposableScope {

    @Composable
    override operator fun invoke(scope: Any, i: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val items = content as List<PickupDate>
                // i must be a valid index into content; an index past the end throws.
                val item = items[i as Int]

                // A date counts as selected when it equals extra, and only recommended dates are
                // enabled.
                DateCell(date = item.date, selected = item == extra, enabled = item.isRecommended, onClick = ItemSelectAction(callback as (PickupDate) -> Unit, item, 0))
            }

            1 -> UpdateEmailScreen(onBack = content as () -> Unit, onContinue = extra as () -> Unit, onResult = callback as (Any?) -> Unit)

            2 -> PickupAddressScreen(content as AfcResAddressViewModel, extra as () -> Unit, callback as () -> Unit)

            3 -> {
                @Suppress("UNCHECKED_CAST") val items = content as List<LocalDate>
                val item = items[i as Int]

                // Every date in this branch is shown disabled; selection still follows equality
                // with extra.
                DateCell(date = item, selected = item == extra, enabled = false, onClick = DispatchAction(16, item, callback as (LocalDate) -> Unit))
            }

            4 -> {
                @Suppress("UNCHECKED_CAST") val items = content as List<CoTraveler>
                val item = items[i as Int]

                // extra maps traveler id to the selected passport id, so a traveler with no entry
                // gets null.
                TravelerRow(modifier = Modifier, coTraveler = item, selectedPassportId = (extra as Map<String, String>)[item.id], onToggle = InvokeWithTraveler(callback as (CoTraveler) -> Unit, item, 2))
            }

            5 -> {
                @Suppress("UNCHECKED_CAST") val items = content as List<Contact>
                val item = items[i as Int]

                // The phone number is trimmed before it is looked up in invitedContacts. remember,
                // keyed on callback and item, keeps the same invite action across recompositions
                // until either key changes.
                ContactRow(modifier = Modifier.padding(horizontal = 20.dp), contact = item, isInvited = item.phone.trim() in (extra as ContactsUiState).invitedContacts, onInvite = remember(callback, item) { DrawSnapshotRunnable(callback as (Contact) -> Unit, item, 12) })
            }

            6 -> InsuranceHostScreen(content as InsuranceHostViewModel, extra as () -> Unit, callback as () -> Unit)

            7 -> {
                // Here i is the navigation entry itself, not an index.
                var item = i as NavEntry

                // Unless the flag is set, use the last visible entry equal to the shown one; skip when none is left.
                @Suppress("UNCHECKED_CAST")
                if (!readFlag(extra as e0_2<Boolean>)) {
                    // In this branch callback holds the observable list of navigation entries, not
                    // a function.
                    @Suppress("UNCHECKED_CAST") val items = callback as MutableStateHolder<List<NavEntry>>
                    // lastOrNull takes the latest match when the list holds equal entries; the
                    // return ends this invoke without providing any content.
                    item = items.value.lastOrNull { it == item } ?: return
                }

                // scope is cast to i_2 and handed, together with the entry, to AddressCreator; a
                // scope of any other type throws here.
                ProvideViewModelStore(item, content as c_2, AddressCreator(item, scope as i_2, 20))
            }

            8 -> {
                @Suppress("UNCHECKED_CAST") val items = content as List<IxtaRelCountry>
                val item = items[i as Int]
                // extra holds the whole success state, from which the destination country, the
                // selected countries and the co-traveler flag are read.
                val state = extra as SuccessState
                val destCountry = state.destCountry
                val isSelected = item.country in state.selectedCountries

                // Only the row at index 0 is flagged as the first available trip. remember keeps
                // one toggle action per callback and item pair.
                SelectableCard(currentDestinationCountry = destCountry, tripCountry = item, isSelected = isSelected, isFirstAvailableTrip = i == 0, isCoTravelersAdded = state.isCoTravelersAdded, onToggleSelection = remember(callback, item) { SwitchLambda(callback as (IxtaRelCountry) -> Unit, item, 10) })
            }

            9 -> SelectApptScreen(content as SelectApptViewModel, extra as () -> Unit, callback as () -> Unit)

            10 -> {
                @Suppress("UNCHECKED_CAST") val items = content as List<VisaApplication>
                val item = items[i as Int]

                // An application is selected when its applicationId is in the extra set.
                io.ktor.utils.io.internal.o_2.i(application = item, isSelected = item.applicationId in extra as Set<String>, onToggleSelection = ItemCallbackAction(callback as (VisaApplication) -> Unit, item, 1))
            }

            else -> AddressRoute(content as AddressViewModel, extra as () -> Unit, callback as () -> Unit)
        }
    }
}
