package appointment

/** A visit location offered for an appointment; [name] is what the "Closest to" badge shows. */
data class LocationInfo(val name: String)
