package app.model

import app.checkout.models.ApplicationStep

/**
 * Orders the steps of one component group in the order the steps are declared.
 */
class ComponentNameMapper : Comparator<ApplicationStep> {
    override fun compare(a: ApplicationStep, b: ApplicationStep): Int = a.ordinal.compareTo(b.ordinal)
}

/**
 * Orders the steps still pending in one group the same way, so pending and full lists agree.
 */
class PendingComponentNameMapper : Comparator<ApplicationStep> {
    override fun compare(a: ApplicationStep, b: ApplicationStep): Int = a.ordinal.compareTo(b.ordinal)
}
