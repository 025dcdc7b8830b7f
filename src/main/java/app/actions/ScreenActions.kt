package app.actions

/** The two actions a screen's buttons trigger: the main one and the alternative. */
interface ScreenActions {
    fun primaryAction()

    fun secondaryAction()
}
