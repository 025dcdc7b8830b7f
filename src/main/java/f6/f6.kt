package f6

/** A co-traveler as the existing-traveler rows show it, under R8's name. */
typealias j_2 = app.model.CoTraveler
