package app.account2

/** A parent fragment or activity that hosts the settings sheet. */
interface SettingsHost
