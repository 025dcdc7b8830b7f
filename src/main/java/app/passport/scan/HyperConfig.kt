package app.passport.scan

/** The scan screen's state names its scan status by this name: the navigation target of the scan. */
typealias HyperConfig = NavTarget
