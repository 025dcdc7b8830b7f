package app.country.repository

/**
 * Multi-role holder; [kind] selects the role and what the slots hold. In the store role (18) the
 * component fills [first] with the application context, [second] with the Firestore instance and
 * [third] with the settings store.
 */
class TypedHolder(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
)
