/*
 * Measures time between resume and pause of the lifecycle it observes, counting only spans that
 * open while running is true. startTime marks the open span and elapsedMillis adds up closed ones.
 * Each pause reports the total in whole seconds to onPauseCallback, and destroy clears all three
 * fields.
 */
package app.checkout.models

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.log2.ErrorLogger
import java.util.concurrent.TimeUnit

class ElapsedTimer : DefaultLifecycleObserver {
    @JvmField var startTime: Long = 0
    @JvmField var elapsedMillis: Long = 0
    @JvmField var running = false

    var onPauseCallback: ((seconds: Int) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logElapsed("Resume")
        if (running) {
            // running must already be true here; setting it later records nothing until the next
            // resume.
            startTime = System.currentTimeMillis()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // A zero startTime means no span is open, so a pause after an untimed resume adds nothing,
        // and clearing it keeps a repeated pause from counting twice.
        if (startTime != 0L && running) {
            elapsedMillis += System.currentTimeMillis() - startTime
            startTime = 0L
        }
        logElapsed("Pause")
        // Seconds are truncated: 2500 ms reports 2.
        onPauseCallback?.invoke(TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toInt())
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        startTime = 0L
        elapsedMillis = 0L
        running = false
        logElapsed("Reset")
    }

    fun logElapsed(event: String) {
        val timeSpent = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
        ErrorLogger.getInstance().log("$event ==> ElapsedTime : $timeSpent")
    }
}
