package componentmanager

/** The application component as the source of activity-retained components. */
interface RetainedComponentEntryPoint
