package app.navigation.content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.calvitra.android.referral.referee.ClaimFreeVisaViewModel
import com.calvitra.android.util.CenteredVideoView
import e0.compose

/**
 * Content of an auth route that needs no state of its own: kind 2 the launch video, which goes on
 * through [action]; kind 3 the free-visa claim, whose claim button runs [action].
 */
class NavigationComposableLambda2(
    private val kind: Int,
    private val action: () -> Any,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose {
            when (kind) {
                2 -> LaunchVideoScreen(onContinue = { action() })
                else -> ClaimFreeVisaScreen(hiltViewModel(entry), onClaim = { action() })
            }
        }
    }
}

/** Plays the bundled launch video (raw/launch_video) behind a button that goes on to sign-in. */
@Composable
private fun LaunchVideoScreen(onContinue: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                CenteredVideoView(context, null).apply {
                    val video = context.resources.getIdentifier("launch_video", "raw", context.packageName)
                    // Without the video only the button shows.
                    if (video != 0) setVideoPath("android.resource://${context.packageName}/$video")
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        Button(
            onClick = onContinue,
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp),
        ) {
            Text("Get started")
        }
    }
}

/** Tells a referred user who gifted them a free visa, and for which country. */
@Composable
private fun ClaimFreeVisaScreen(viewModel: ClaimFreeVisaViewModel, onClaim: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "${viewModel.uvName} gifted you a free visa",
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        viewModel.uvCountry?.let {
            Text(it.countryName, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
        }
        Button(onClick = onClaim, modifier = Modifier.fillMaxWidth().padding(top = 32.dp)) {
            Text("Claim free visa")
        }
    }
}
