package checks

/** The check a component runs on a binding's value before handing it to a constructor. */
object NullChecks {
    @JvmStatic
    fun checkProvided(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
