// Stand-in: confetti.Party and RelativePosition are konfetti's Party and Position.Relative (not served): one burst's sizes, colours, shapes, lifetime, origin, spread and emitter
package confetti

import confettiemitter.EmitterConfig

/** An origin as fractions of the view's width and height. */
class RelativePosition(val x: Double, val y: Double = 0.0)

class Party(
    val sizes: List<*>,
    val colors: List<Int>,
    val shapes: List<*>,
    val timeToLive: Long,
    val position: RelativePosition,
    val spread: Int,
    val emitter: EmitterConfig,
)
