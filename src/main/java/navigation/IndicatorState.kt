package navigation

/** Whether the busy indicator is shown. */
interface IndicatorState {
    val showIndicator: Boolean
}
