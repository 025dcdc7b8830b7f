package shared

/** What ScreenHelpers keeps in its shared slot; nothing reads it as a narrower type. */
typealias SharedHolder = Any
