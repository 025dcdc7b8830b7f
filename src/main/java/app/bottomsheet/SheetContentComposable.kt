/*
 * Renders one of four pieces of bottom sheet content, chosen by kind, from a single captured value
 * whose expected type depends on the branch: a plain composable, an e0_2 state, a list, or a
 * composable with a g_2 receiver. argument is a count in branch 1 and a list index in branch 2,
 * and scope is used only by the fallback branch. A captured value of the wrong type fails with
 * ClassCastException at the cast.
 */
package app.bottomsheet

import U0.*
import B0.*
import B0.e0_2
import U0.O_2
import U0.v_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.util2.ScreenComposables
import app.pdf.ui.DelayedHide
import app.model.ReferralCountryInfo
import app.payment.ui.PaymentComposables
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui.support2.ComposeScreenHelpers
import com.calvitra.android.core.model.CountryImages
import e0.p0_2
import gl.g_2

class SheetContentComposable(
    private val kind: Int,
    private val argument: Int,
    private val captured: Any,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Wraps the captured content in a tagged box so UI tests can locate the sheet body by
            // that tag.
            0 -> {
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier.testTag("BottomSheetContentTestTag"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    (captured as @Composable () -> Unit)()
                }
            }

            1 -> {
                androidx.compose.foundation.layout.Row(
                    // Weight inside the enclosing row
                    modifier = p0_2.a.a(Modifier, 1f, true),
                ) {
                    // A weight of 1f with fill makes the caption take all the width the badge
                    // leaves, which pushes the badge to the end of the row.
                    androidx.compose.material.Text(
                        text = "Zoom and tap on visa",
                        modifier = Modifier.weight(1f, fill = true),
                        color = ColorPalette.textColor,
                        style = TypographyDefaults.captionLarge,
                    )
                    // The badge is clipped to a 10dp rounded shape before its background is
                    // painted, so the fill stays inside the rounded corners.
                    androidx.compose.foundation.layout.Row(
                        modifier =
                            Modifier
                                .padding(horizontal = 10.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(
                                    color = v_2.f,
                                    shape = O_2.a,
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // argument appears on both sides of the slash, so an argument of 3 reads
                        // 3/3; the text and the icon share the same tint.
                        androidx.compose.material.Text(
                            text = "$argument/$argument",
                            color = O_2.d(4279416682),
                            style = TypographyDefaults.captionMedium,
                        )
                        androidx.compose.material.Icon(
                            imageVector = PaymentComposables.getDoneIcon(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(12.dp),
                            tint = O_2.d(4279416682),
                        )
                    }
                }
                // In this branch, captured must be the e0_2 state that is handed to DelayedHide.
                val visible = captured as e0_2<Any?>
                // Keyed on the state object, so a new DelayedHide is built only when a different
                // state is passed, not on every recomposition.
                val hide =
                    androidx.compose.runtime.remember(visible) {
                        DelayedHide(
                            hideSheet = visible,
                            closeAction = null,
                        )
                    }
                // The Unit key starts the hide once when this content enters composition and does
                // not restart it on recomposition; leaving composition cancels it.
                androidx.compose.runtime.LaunchedEffect(Unit, hide)
            }

            2 -> {
                // argument indexes the captured list, so an index outside it throws; the element
                // must also be a ReferralCountryInfo.
                val country = (captured as List<*>)[argument] as ReferralCountryInfo
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    ScreenComposables.loadImage(
                        modifier = Modifier.fillMaxWidth(),
                        imageUrl = CountryImages.imageFor(country.country.code),
                    )
                    // The overlay is drawn after the image, and matchParentSize lets it cover the
                    // box without changing the box's size.
                    if (country.isInviteSent) {
                        androidx.compose.foundation.layout.Box(
                            modifier =
                                Modifier
                                    .matchParentSize()
                                    .background(
                                        color = v_2.b(v_2.b, 0.3f),
                                        shape = O_2.a,
                                    ),
                        )
                    }
                    // Placed last so the expiry status draws over both the image and any overlay,
                    // 12dp above the bottom edge.
                    ComposeScreenHelpers.showExpiryStatus(
                        modifier =
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(
                                    start = 0.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 12.dp,
                                ),
                        isReferralSent = country.isInviteSent,
                        expiresAt = country.expiresAt,
                    )
                }
            }

            else -> {
                (captured as @Composable g_2.() -> Unit)(
                    scope as g_2,
                )
            }
        }
    }
}
