package com.calvitra.android.ui.contactSupport

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import com.calvitra.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.models.SuccessResult
import app.compose2.getArrowBackIcon
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.team.SupportMember
import com.calvitra.android.ui.providers.LocalDateProviderProvider
import java.time.ZoneId

/** Shift times in the roster are written like "5pm PST". */
private val shiftZone: ZoneId = ZoneId.of("America/Los_Angeles")

private fun shiftHour(time: String): Int {
    val hour = time.takeWhile { it.isDigit() }.toInt() % 12
    return if (time.contains("pm")) hour + 12 else hour
}

/** Shifts that cross midnight end at an hour earlier than they start. */
private fun SupportMember.isOnShift(hour: Int): Boolean {
    val start = shiftHour(shiftStart)
    val end = shiftHour(shiftEnd)
    return if (start < end) hour in start until end else hour >= start || hour < end
}

/** The support member assigned to the user, once the view model has it. */
@Composable
fun ContactSupportScreen(context: Context, viewModel: ContactSupportViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val member = (state as? SuccessResult<SupportMember>)?.data
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    if (member == null) {
        CircularProgressIndicator(Modifier.padding(20.dp), color = ColorPalette.primary)
        return
    }
    ContactSupportContent(member, { backDispatcher?.onBackPressed() }) {
        try {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + member.email)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.general_user_no_email_app, Toast.LENGTH_LONG).show()
        }
    }
}

/** The member's name, shift (marked while on it), record, and an email link. */
@Composable
fun ContactSupportContent(member: SupportMember, onBack: () -> Unit, onEmail: () -> Unit) {
    Column(Modifier.fillMaxSize().background(ColorPalette.surface).padding(20.dp)) {
        IconButton(onClick = onBack) { Icon(getArrowBackIcon(), contentDescription = null) }
        val hour = LocalDateProviderProvider.current?.now(shiftZone)?.hour
        Text(member.fullName, style = TypographyDefaults.semiBold20)
        Spacer(Modifier.height(8.dp))
        Text("${member.shiftStart} - ${member.shiftEnd}" + if (hour != null && member.isOnShift(hour)) " (online)" else "", style = TypographyDefaults.medium14Muted)
        Text("${member.ticketsSolved}+ tickets solved, loves ${member.favouriteCountry}", style = TypographyDefaults.bodyMedium)
        Spacer(Modifier.height(16.dp))
        TextButton(onClick = onEmail) {
            Text(member.email, style = TypographyDefaults.medium14Accent)
        }
    }
}
