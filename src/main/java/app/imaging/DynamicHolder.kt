package app.imaging

/**
 * Two values held together for one of several jobs. For pointer input (MessagingWrapper.mergeEntries),
 * primary is the changes by pointer id and secondary the batch of pointer events they came from.
 */
class DynamicHolder(@JvmField val primary: Any?, @JvmField val secondary: Any?)
