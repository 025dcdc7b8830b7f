/*
 * Shows drawables in an ImageView and ties any Animatable drawable to the lifecycle: onStart and
 * onStop set isStarted and reapply it, and setDrawable stops the outgoing animation before
 * swapping. Equality and hash go by view alone, so two targets on the same ImageView are equal.
 */
package imageview

import a2.BuilderUtils
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ImageViewTarget(
    val view: ImageView,
) : DefaultLifecycleObserver {

    /**
     * Starts false, so a drawable set before onStart is stopped, not started.
     */
    var isStarted = false

    override fun onCreate(owner: LifecycleOwner) = BuilderUtils.d(owner)

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) = BuilderUtils.e(owner)

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    fun onSuccess(result: Drawable) = setDrawable(result)

    /** Set [drawable] on the target view. */
    fun setDrawable(drawable: Drawable?) {
        val previous = view.drawable
        // Stops the replaced drawable so it is not left running after it leaves the view.
        if (previous is Animatable) previous.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    /** Update [view]'s current drawable's animation based on [isStarted]. */
    fun updateAnimation() {
        // A null or non-animatable drawable is left alone.
        val drawable = view.drawable as? Animatable ?: return
        if (isStarted) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        return other is ImageViewTarget && view == other.view
    }

    override fun hashCode(): Int = view.hashCode()

    override fun toString(): String {
        return "ImageViewTarget(view=$view)"
    }
}
