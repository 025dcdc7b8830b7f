package model

import app.model.PolicyItem

/** One benefit of an insurance plan: its icon kind (for example "loss_of_baggage"), its name and the covered amount. */
typealias InsuranceBenefit = PolicyItem

/** The covered amount as shown, symbol first ("$100"). */
val PolicyItem.fullAmount: String get() = getFullAmount()

/** A traveler's contact: the name and phone number shown on the contact row. */
data class ContactDetails(val fullName: String, val phone: String)
