/*
 * Shows a full-width column of sign-in inputs, meant to run as the content of an
 * AnimatedVisibility. It has an input bound to supportingText, a second field that appears only
 * when showError is set, a helper block that animates with helper's nullness, and terms text at
 * the bottom. showError also sets the first field's action code, so that field gives "done" only
 * when it is the last field.
 */
package auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ef.HelperText
import j1.ErrorReporter
import app.ui.visa2.VisaStatusUi
import rg.Country
import rg.ListState
import rg.LocationMessageView

/**
 * Implemented as a function type with an AnimatedVisibilityScope receiver, so an instance can be
 * passed directly as AnimatedVisibility content.
 */
class AnimatedErrorContent(
    private val enabled: Boolean,
    private val supportingText: Country,
    private val showError: Boolean,
    private val locationMessage: ListState,
    private val helper: HelperText?,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // 6 and 7 are the IME actions "next" and "done"
            ErrorReporter.InputField(
                enabled,
                supportingText,
                Modifier,
                supportingText.value.isEmpty(),
                if (showError) 6 else 7
            )
            // The second field always uses action code 7, so whichever field is shown last closes
            // input.
            if (showError) {
                LocationMessageView.InputField(locationMessage, 7, enabled)
            }
            // The block fades in when helper becomes non-null and fades out when it is cleared.
            AnimatedVisibility(visible = helper != null, content = {
                Passport(helper)
            })
            // The top padding of 8.dp keeps the terms text apart from the fields above it.
            VisaStatusUi.TermsText(
                1,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
