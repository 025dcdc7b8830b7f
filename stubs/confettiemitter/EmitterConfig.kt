// Stand-in: confettiemitter.EmitterConfig is konfetti's EmitterConfig (not served): how long particles are emitted, and how many per millisecond
package confettiemitter

class EmitterConfig {
    var duration: Long = 0L
    var amountPerMs: Float = 0f
}
