// Join: prefs.SettingsSnapshot is androidx.datastore.preferences.core.Preferences
package prefs

typealias SettingsSnapshot = androidx.datastore.preferences.core.Preferences
