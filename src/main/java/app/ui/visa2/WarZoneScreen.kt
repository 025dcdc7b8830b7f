package app.ui.visa2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.calvitra.android.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.util2.ScreenHelpers
import buttons.PrimaryButton
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calvitra.android.visaStatus.warRoom.warZone.WarZoneViewModel
import e0.compose
import theme.AppColors
import theme.AppTypography

/** The war room screen with the caller's composer: null takes the screen's own view model. */
fun VisaStatusUi.WarZoneScreen(viewModel: WarZoneViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { WarZoneScreen(viewModel ?: hiltViewModel(), onBackClick) }

/**
 * Writing to one member of the war room about the application: who they are, and a message that
 * goes out by email to their address with the application id in the subject.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun WarZoneScreen(viewModel: WarZoneViewModel, onBackClick: () -> Unit) {
    val member = viewModel.syviVia
    val context = LocalContext.current
    var message by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Write to ${member.firstName}", hideBack = false, onBackClick = onBackClick)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            GlideImage(model = member.imageUrl, contentDescription = null, modifier = Modifier.size(96.dp).clip(CircleShape))
            Text(member.fullName, modifier = Modifier.padding(top = 12.dp), style = AppTypography.titleMedium)
            Text(member.role, color = AppColors.textSecondary, style = AppTypography.bodyMedium)
            OutlinedTextField(
                value = message,
                onValueChange = { message = it },
                modifier = Modifier.fillMaxWidth().height(200.dp).padding(top = 24.dp),
                placeholder = { Text("Tell ${member.firstName} what went wrong") }
            )
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            enabled = message.isNotBlank() && member.email != null,
            text = "Send",
            onClick = {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${member.email}"))
                    .putExtra(Intent.EXTRA_SUBJECT, "Application ${viewModel.applicationId}")
                    .putExtra(Intent.EXTRA_TEXT, message)
                try {
                    context.startActivity(intent)
                    onBackClick()
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.general_user_no_email_app, Toast.LENGTH_LONG).show()
                }
            }
        )
    }
}
