package travelers

/** A traveler as the traveler section shows it: name and place in the group, from 1. */
data class SelectedTraveler(val displayName: String, val number: Int)

/** The traveler section: how many travelers there are, the one selected (if any) and the texts above and below. */
data class TravelerState(val total: Int, val selected: SelectedTraveler?, val header: String?, val footer: String?)
