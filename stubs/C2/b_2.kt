// Join: C2.b_2 is datastore-preferences' PreferenceDataStoreSingletonDelegate (a = its private name)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package C2

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate

typealias b_2 = PreferenceDataStoreSingletonDelegate

val PreferenceDataStoreSingletonDelegate.a: String
    get() = PreferenceDataStoreSingletonDelegate::class.java.getDeclaredField("name").apply { isAccessible = true }.get(this) as String
