package app.visa.session

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle

/** From here on, analytics events carry this application's id. */
fun AnalyticsTracker.logVisaNanoCapacity(applicationId: String) = metaDataHolder.setApplicationId(applicationId)

/** Keeps [value] under [key], so a recreated view model reads it back. */
fun SavedStateHandle.store(value: Any?, key: String) = set(key, value)
