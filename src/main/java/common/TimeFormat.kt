package common

/** formatMillisUtc under the parameter name the Visa Ready stamps call it with. */
fun formatMillisUtc(timeInMillis: Long, pattern: String): String = app.checkout.models.formatMillisUtc(timeInMillis, pattern)
