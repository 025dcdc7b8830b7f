// Stand-in: app.confetti.emitter.Confetti is konfetti's Confetti (not served), one particle's state; app.location.HostLambda steps it each frame
package app.confetti.emitter

import app.confetti.models.Vector

class Confetti(
    var location: Vector,
    val color: Int,
    val width: Float,
    val mass: Float,
    val shape: Any,
    var lifespan: Long = -1L,
    val fadeOut: Boolean = true,
    var velocity: Vector = Vector(),
    var damping: Float,
    val rotationSpeed3D: Float = 1f,
    val rotationSpeed2D: Float = 1f,
    val pixelDensity: Float,
) {
    val acceleration = Vector(0f, 0f)
    val gravity = Vector(0f, 0.02f)
    var rotationWidth = width
    var rotation = 0f
    var scaleX = 0f
    var alpha = 255
    var drawColor = color
    var isVisible = true
}
