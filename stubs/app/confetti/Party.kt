// Stand-in: app.confetti is the konfetti library (not served): a party's settings, its running system and emitter, and the particles drawn each frame. The frame step itself is in app.location.HostLambda, case 16.
package app.confetti

import app.confetti.emitter.Confetti
import java.util.Random

/** Where particles start: a point in pixels, or fractions of the draw area. */
sealed interface Position
class AbsolutePosition(val x: Float, val y: Float) : Position
class RelativePosition(val x: Double, val y: Double) : Position

/** A particle size in dp, its mass and the share of mass a particle may vary by. */
class Size(val sizeInDp: Int, val mass: Float = 5f, val massVariance: Float = 0.2f)

/** Spin of the particles; speeds are degrees per 1/60 s, varied by up to variance either way. */
class Rotation(
    val enabled: Boolean = true,
    val speed: Float = 1f,
    val variance: Float = 0.5f,
    val multiplier2D: Float = 8f,
    val multiplier3D: Float = 1.5f,
)

/** How long the emitter runs (0 for ever) and how many seconds pass between two particles. */
class EmitterConfig(val emittingTime: Long, val amountPerMs: Float)

class Party(
    val angle: Int = 270,
    val spread: Int = 360,
    val speed: Float = 30f,
    val maxSpeed: Float = -1f,
    val damping: Float = 0.9f,
    val sizes: List<Size> = listOf(Size(16, 6f), Size(12, 5f), Size(8, 4f)),
    val colors: List<Int> = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
    val shapes: List<Any>,
    val timeToLive: Long = 2000L,
    val fadeOutEnabled: Boolean = true,
    val position: Position = RelativePosition(0.5, 0.5),
    val delay: Int = 0,
    val rotation: Rotation = Rotation(),
    val emitter: EmitterConfig,
)

/** The emitter of one party: its timers, the random source and the screen density. */
class PartyEmitter(val config: EmitterConfig, val pixelDensity: Float, val random: Random = Random()) {
    var particleTimer = 0f
    var elapsedTime = 0f

    fun rotationSpeed(rotation: Rotation): Float {
        if (!rotation.enabled) return 0f
        val randomValue = random.nextFloat() * 2f - 1f
        return rotation.speed + rotation.speed * rotation.variance * randomValue
    }
}

/** A party while it runs: created at createdAt, with the particles still alive. */
class PartySystem(val party: Party, val createdAt: Long = System.currentTimeMillis(), pixelDensity: Float) {
    val emitter = PartyEmitter(party.emitter, pixelDensity)
    var enabled = true
    val activeParticles = ArrayList<Confetti>()
}

/** What is drawn for one particle in a frame. */
data class Particle(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val color: Int,
    val rotation: Float,
    val scaleX: Float,
    val shape: Any,
    val alpha: Int,
)

object ConfettiPredicates {
    /** A particle is gone once it is fully transparent. */
    val isExpired: (Confetti) -> Boolean = { it.alpha <= 0 }
}
