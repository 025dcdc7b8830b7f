// Stand-in: confettishapes.ParticleShapes and ParticleSize are konfetti's Shape and Size (not served)
package confettishapes

enum class ParticleShapes { SQUARE, CIRCLE }

/** A particle size in dp and its mass; bit 2 of [defaults] leaves the mass variance at 0.2. */
class ParticleSize(val sizeInDp: Int, val mass: Float, defaults: Int) {
    val massVariance: Float = 0.2f
}
