package app.talteTo.state

import app.model.Travel
import com.calvitra.android.application.talteTo.TalteToNavigationEvents
import com.calvitra.android.application.talteTo.TalteToViewModel

/** The chosen travel dates are being saved; the step is done. */
data object SavingDateEvent : TalteToNavigationEvents

/** A date-sheet component of the travel dates step. */
interface AppComponent

/** The travel of an application with its dates as text; the third value is the co-traveller count. */
fun Travel(dateOfDeparture: String, dateOfReturn: String, id: Int): Travel =
    Travel(departureDate = dateOfDeparture, returnDate = dateOfReturn, coTravelers = id)

/** Once the dates are being saved, the flow moves on to its next step. */
fun onDateEvent(viewModel: TalteToViewModel, event: TalteToNavigationEvents, block: () -> Unit) {
    if (event == SavingDateEvent) block()
}
