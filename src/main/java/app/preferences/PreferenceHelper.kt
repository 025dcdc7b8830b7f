package app.preferences

import app.checkout.models.SettingsStore

/** The settings data store, under the name the component gives it. */
typealias PreferenceHelper = SettingsStore
