package app.model

enum class TrackerLocationType {
    EMBASSY,
    CLIENT,
    EMBASSY_TO_AFC,
    AFC_TO_EMBASSY,
    AFC,
    LIVE_TRACKING,
    CLIENT_TO_AFC,
    AFC_TO_CLIENT
}
