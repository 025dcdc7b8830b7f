package app.model

import app.checkout.models.ApplicationStep.CHECK_LIST
import app.checkout.models.ApplicationStep.END
import app.checkout.models.ApplicationStep.FULL_APPLICATION_FORM
import app.checkout.models.ApplicationStep.PERSONAL_INFO
import app.checkout.models.ApplicationStep.SELFIE
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order in which the visa flow asks for the steps an application still needs. */
class GroupedComponentsTest {
    private val components = GroupedComponents(
        groups = mapOf(
            "checkout" to setOf(END),
            "review" to setOf(FULL_APPLICATION_FORM),
            "personal_information" to setOf(SELFIE, PERSONAL_INFO),
        ),
        completedSteps = listOf(SELFIE),
    )

    @Test
    fun pendingStepsFollowTheGroupOrderWithADividerAfterEachGroupButReview() {
        assertEquals(
            listOf(PERSONAL_INFO, CHECK_LIST, FULL_APPLICATION_FORM, END, CHECK_LIST),
            components.getPendingComponentsInCorrectOrder(showDivider = true),
        )
    }

    @Test
    fun allStepsKeepCompletedOnesAndSortInsideAGroup() {
        assertEquals(
            listOf(PERSONAL_INFO, SELFIE, FULL_APPLICATION_FORM, END),
            components.getAllComponentsInCorrectOrder(),
        )
    }

    @Test
    fun aGroupWhoseStepsAreAllDoneIsLeftOut() {
        val done = components.copy(completedSteps = listOf(SELFIE, PERSONAL_INFO))
        assertEquals(setOf("checkout", "review"), done.pendingComponentGroups.keys)
    }
}
