package pickup

/** One way of handing over documents that the pickup screen offers as a selectable card. */
class PickupOption
