package app.chatsdk

import androidx.appcompat.widget.C1_2

/** The repositories of the user's travelers, as CoTravelersCollector is handed them. */
typealias TravelerRepositories = C1_2
