package app.shared

/**
 * A way of handing the passport over, as the guide's checklist lists it: its id, its plain label,
 * its place in the list and the guide language codes it is offered in (empty: every language).
 */
enum class Strategy(val id: String, val labelKey: String, val sortOrder: Int, val languages: Set<String> = emptySet()) {
    /** The strategy of a traveller who has not picked one. */
    Unknown("", "", 0);

    companion object {
        /** The strategies offered in [lang], in sort order. */
        fun entriesFor(lang: String): List<Strategy> =
            entries.filter { it != Unknown && (it.languages.isEmpty() || lang in it.languages) }.sortedBy { it.sortOrder }
    }
}
