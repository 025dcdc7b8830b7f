// Join: app.ranges.FloatRange is kotlin.ranges' closed Float range (start..endInclusive)
package app.ranges

fun FloatRange(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
