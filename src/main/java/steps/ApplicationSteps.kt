package steps

/** A stage of the visa application flow. */
enum class Step { Photo }

/** The stages an application goes through, in order. */
data class ApplicationSteps(val steps: List<Step>)
