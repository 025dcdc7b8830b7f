/*
 * Adapts a zero-argument action into a one-argument callback whose behaviour depends on caseIndex.
 * Most cases only cast the argument to the type that case expects, call onAction and return Unit.
 * A few cases do more. Case 0 runs the action only for a RESULT_OK activity result. Case 8 builds
 * a view that plays a bundled video. Case 11 appends the action's Float result to the given list.
 * Case 15 publishes the action's value as a 0..1 progress range in semantics. Cases 1, 7, 8 and 11
 * return their own value; the rest return Unit.
 */
package app.location

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.VideoView
import app.checkout.models.VideoCompleteView
import app.checkout.models.VideoCompletionListener
import app.checkout.models.VideoInfoListener
import androidx.compose.ui.geometry.Offset as OffsetF
import app.ranges.FloatRange
import androidx.activity.result.ActivityResult
import app.semantics.RangeInfoValue
import app.semantics.RangeSemanticsKeys
import app.semantics.SemanticsScope
import app.semantics.set
import com.calvitra.android.R
import app.ui.node.NodeState
import ui.density.Density

/**
 * Single-argument callbacks selected by [caseIndex]; most of them just forward to [onAction].
 */
internal class CallbackLambda(
    val caseIndex: Int,
    val onAction: () -> Any?
) : (Any?) -> Any? {
    /**
     * Each branch casts o even where the value is not read, so an argument of the wrong type
     * throws ClassCastException before onAction runs.
     */
    override fun invoke(o: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val result = o as ActivityResult
                // Any other result code, such as RESULT_CANCELED, skips the action and the branch
                // still returns Unit.
                if (result.resultCode == Activity.RESULT_OK) {
                    onAction.invoke()
                }
            }
            1 -> return onAction.invoke()
            2 -> {
                o as Number
                onAction.invoke()
            }
            3 -> {
                o as Number
                onAction.invoke()
            }
            4 -> {
                o as NodeState
                onAction.invoke()
            }
            5 -> {
                o as Boolean
                onAction.invoke()
            }
            6 -> {
                o as Number
                onAction.invoke()
            }
            7 -> {
                o as Density
                // The cast makes onAction's result part of the contract: it must be an Offset, and
                // any other type, including null, throws here.
                return onAction.invoke() as OffsetF
            }
            8 -> {
                val context = o as Context
                val videoView = VideoCompleteView(context)
                // Inflates the layout into the VideoCompleteView itself, so the findViewById call
                // below searches the freshly inflated children.
                View.inflate(videoView.context, 2131558612, videoView)
                val player = videoView.findViewById<VideoView>(R.id.video_view_)
                val viewContext = videoView.context
                val uri = Uri.Builder()
                    .scheme("android.resource")
                    .authority(viewContext.packageName)
                    .path(2131951642.toString())
                    .build()
                player.setVideoURI(uri)
                player.setOnCompletionListener(VideoCompletionListener(videoView, 0))
                player.setBackgroundColor(-1)
                player.setOnInfoListener(VideoInfoListener(player, 1))
                player.start()
                // The action is stored on the view rather than called, so building the view does
                // not run it.
                videoView.onVideoComplete = { onAction() }
                return videoView
            }
            9 -> {
                o as OffsetF
                onAction.invoke()
            }
            10 -> {
                o as OffsetF
                onAction.invoke()
            }
            11 -> {
                val values = o as MutableList<Float>
                // A null result leaves the list unchanged and returns false; a result of 48f
                // appends 48f and returns true.
                val measuredHeight = onAction.invoke() as Float?
                var added = false
                if (measuredHeight != null) {
                    values.add(measuredHeight)
                    added = true
                }
                return added
            }
            12 -> {
                o as Number
                onAction.invoke()
            }
            13 -> {
                o as Throwable
                onAction.invoke()
            }
            14 -> {
                o as OffsetF
                onAction.invoke()
            }
            15 -> {
                val value = o as SemanticsScope
                // The number is turned into a Float and paired with the fixed range 0..1, so 0.25
                // means a quarter; this branch does not clamp it.
                val progress = (onAction.invoke() as Number).toFloat()
                val range = FloatRange(0f, 1f)
                val percentage = RangeInfoValue(progress, range)
                RangeSemanticsKeys.progressRange.set(value, percentage)
            }
            else -> {
                // Any index outside 0..15 ends up here and behaves like the other number cases.
                o as Number
                onAction.invoke()
            }
        }
        return Unit
    }
}
