package checks

/** The checks a component runs on values that a binding must not provide as null. */
object ProvisionChecks {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
