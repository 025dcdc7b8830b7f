/*
 * Holds application steps grouped under string keys, together with the steps already completed,
 * and flattens them into one ordered display list. The pending view keeps only the steps of each
 * group that are absent from completedSteps. Both ordering methods walk a fixed key sequence and
 * skip keys with no group or an empty one. They sort each group with a comparator and can append
 * CHECK_LIST after each group as a divider.
 */
package app.model

import app.checkout.models.ApplicationStep

data class GroupedComponents(
    val groups: Map<String, Set<ApplicationStep>> = mapOf(),
    val completedSteps: List<ApplicationStep> = listOf()
) {
    /**
     * Returns the groups map unfiltered, so groups whose steps are all completed are still
     * included.
     */
    val allComponentGroups: Map<String, Set<ApplicationStep>>
        get() = groups

    /**
     * Rebuilt on every access; a key appears only if at least one of its steps is missing from
     * completedSteps, so fully completed groups are left out rather than mapped to an empty set.
     */
    val pendingComponentGroups: Map<String, Set<ApplicationStep>>
        get() {
            val pendingGroups: MutableMap<String, Set<ApplicationStep>> = mutableMapOf()
            for (group in groups) {
                for (step in group.value) {
                    // List.contains is a linear scan, so the cost grows with the number of
                    // completed steps times the total number of steps.
                    if (!completedSteps.contains((step))) {
                        if (pendingGroups.containsKey(group.key)) {
                            (pendingGroups[group.key] as MutableSet<ApplicationStep>).add(step)
                        } else {
                            // The first pending step of a key creates a mutable set, which is what
                            // lets the cast above add later steps of the same group.
                            pendingGroups[group.key] = mutableSetOf(step)
                        }
                    }
                }
            }
            return pendingGroups
        }

    fun getAllComponentsInCorrectOrder(showDivider: Boolean = false): List<ApplicationStep> {
        val orderedComponents = mutableListOf<ApplicationStep>()
        // Group keys in the order they are shown
        val enabledApps = listOf(
            "on_boarding",
            "personal_information",
            "appointment",
            "travel_details",
            "photo",
            "bank_statement",
            "occupation",
            "tax_information",
            "additional_questions",
            "covid_vaccine",
            "documents",
            "co_traveler_info",
            "review",
            "notary",
            "checkout"
        )
        // Keys in groups that are not in this list are never emitted; e.g. groups {"photo": {A,
        // B}, "review": {C}} with showDivider true yields A and B in comparator order, then
        // CHECK_LIST, then C.
        enabledApps.forEach { key ->
            val components: Set<ApplicationStep>? = groups[key]
            components?.let {
                if (it.isNotEmpty()) {
                    orderedComponents.addAll(it.sortedWith(ComponentNameMapper()))
                    // Every non-empty group except "review" gets a divider, so "notary" and
                    // "checkout" do too, which leaves a trailing CHECK_LIST at the end of the
                    // list.
                    if (showDivider && key != "review") {
                        orderedComponents.add(ApplicationStep.CHECK_LIST)
                    }
                }
            }
        }
        return orderedComponents
    }

    fun getPendingComponentsInCorrectOrder(showDivider: Boolean): List<ApplicationStep> {
        // Read once into a local because the getter rebuilds the map on each access.
        val pendingGroups = pendingComponentGroups
        val orderedComponents = mutableListOf<ApplicationStep>()
        // Group keys in the order they are shown
        val enabledApps = listOf(
            "on_boarding",
            "personal_information",
            "appointment",
            "travel_details",
            "photo",
            "bank_statement",
            "occupation",
            "tax_information",
            "additional_questions",
            "covid_vaccine",
            "documents",
            "co_traveler_info",
            "review",
            "notary",
            "checkout"
        )
        // Same walk as getAllComponentsInCorrectOrder, but over the pending groups and sorted with
        // a different comparator.
        enabledApps.forEach { key ->
            val components: Set<ApplicationStep>? = pendingGroups[key]
            components?.let {
                if (it.isNotEmpty()) {
                    orderedComponents.addAll(
                        it.sortedWith(
                            PendingComponentNameMapper()
                        )
                    )
                    if (showDivider && key != "review") {
                        orderedComponents.add(ApplicationStep.CHECK_LIST)
                    }
                }
            }

        }
        return orderedComponents
    }
}
