package app.ui.support2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.height
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/** Small clickable pieces of the sign-in and sheet screens, under the names the decompiled lambdas call. */
object ComposeScreenHelpers {
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    /** ConstraintLayout's measure policy over [scope] and the callback that asks for a new measure. */
    @Suppress("UNCHECKED_CAST")
    fun rememberMeasureRequester(scope: androidx.constraintlayout.compose.ConstraintLayoutScope, remeasureState: androidx.compose.runtime.MutableState<Any?>,
        measurer: androidx.constraintlayout.compose.Measurer, composer: Composer) =
        androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy(scope, remeasureState as androidx.compose.runtime.MutableState<Boolean>, measurer, composer)

    @Composable
    fun showClickableIcon(modifier: Modifier = Modifier, onClick: () -> Unit) =
        IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.iconTint) }

    /** The link that asks for a new one-time code. */
    @Composable
    fun showResendOtpLink(modifier: Modifier = Modifier, onClick: () -> Unit) =
        TextButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.Refresh, contentDescription = null, tint = AppColors.Primary) }

    @Composable
    fun showActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
        Button(onClick = onClick, modifier = modifier.fillMaxWidth()) { Icon(Icons.Filled.ArrowForward, contentDescription = null) }

    fun showClickableIcon(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { showClickableIcon(modifier ?: Modifier, onClick) }

    fun showResendOtpLink(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { showResendOtpLink(modifier ?: Modifier, onClick) }

    fun showActionButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { showActionButton(modifier ?: Modifier, onClick) }

    /**
     * The pill over a referral country's picture: "Invite sent" once [isReferralSent], else the day
     * the referral stays valid till.
     */
    @Composable
    fun showExpiryStatus(modifier: Modifier = Modifier, isReferralSent: Boolean, expiresAt: java.time.LocalDate) {
        androidx.compose.foundation.layout.Box(
            modifier.clip(androidx.compose.foundation.shape.CircleShape).background(Color.Black.copy(alpha = 0.4f))
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            androidx.compose.material3.Text(if (isReferralSent) "Invite sent" else format.formatExpiry(expiresAt, false),
                color = Color.White, style = theme.AppTypography.labelMedium)
        }
    }

    @JvmName("showExpiryStatusWithComposer")
    fun showExpiryStatus(modifier: Modifier?, isReferralSent: Boolean, expiresAt: java.time.LocalDate, composer: Composer, changed: Int, defaults: Int) =
        call(composer, changed) { showExpiryStatus(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, isReferralSent, expiresAt) }

    /** Grey bars with a moving shimmer, standing in for content that is still loading. */
    @Composable
    fun showSkeletonLoader(modifier: Modifier = Modifier) =
        androidx.compose.foundation.layout.Column(modifier.padding(16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)) {
            listOf(1f, 0.8f, 0.6f).forEach { fraction ->
                androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth(fraction).height(16.dp).placeholder(true, Color.LightGray,
                    androidx.compose.foundation.shape.RoundedCornerShape(8.dp), PlaceholderHighlight.shimmer(Color.White)))
            }
        }

    @JvmName("showSkeletonLoaderWithComposer")
    fun showSkeletonLoader(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        call(composer, changed) { showSkeletonLoader(if (defaults and 1 != 0) Modifier else modifier ?: Modifier) }

    /**
     * A vent move on the war-room person: nothing while [jailedState] holds true, else the move's
     * sound plays and [statusState] shows the move for a moment.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleVentAction(scope: kotlinx.coroutines.CoroutineScope, onAction: Function2<Any?, Any?, Any?>,
        mediaPlayerRef: kotlin.jvm.internal.Ref.ObjectRef<android.media.MediaPlayer?>, context: android.content.Context,
        jailedState: androidx.compose.runtime.MutableState<Any?>, statusState: androidx.compose.runtime.MutableState<Any?>, status: app.game.MoveType) {
        if (jailedState.value == true) return
        scope.launch { app.game.StatusSoundJob(status, mediaPlayerRef, context, statusState as androidx.compose.runtime.MutableState<app.game.MoveType>)() }
    }
}
