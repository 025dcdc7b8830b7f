// Join: datastore.PreferenceKey is androidx.datastore.preferences.core.Preferences.Key
package datastore

typealias PreferenceKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
