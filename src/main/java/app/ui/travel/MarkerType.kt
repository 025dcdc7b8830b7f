package app.ui.travel

/** What a map [Marker] stands for: the user's pickup point or one of our offices. */
enum class MarkerType { PICKUP, OFFICE }
