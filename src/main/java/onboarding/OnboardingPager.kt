package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.viewinterop.AndroidView
import com.calvitra.android.util.CenteredVideoView

/** The onboarding backdrop: the bundled launch video (raw/launch_video), full screen; when it has played through, the user goes on. */
@Composable
fun OnboardingPager(modifier: Modifier = Modifier, onGetStarted: () -> Unit) {
    AndroidView(
        factory = { context ->
            CenteredVideoView(context, null).apply {
                val video = context.resources.getIdentifier("launch_video", "raw", context.packageName)
                // Without the video only the caller's button shows.
                if (video != 0) {
                    setVideoPath("android.resource://${context.packageName}/$video")
                    setOnCompletionListener { onGetStarted() }
                    start()
                }
            }
        },
        modifier = modifier.fillMaxSize(),
    )
}
