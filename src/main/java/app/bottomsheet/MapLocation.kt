package app.bottomsheet

/** How the sheet was closed: by the app, or by the user swiping it down. */
enum class MapLocation {
    Programmatically,
    SwipedDownByUser,
}
