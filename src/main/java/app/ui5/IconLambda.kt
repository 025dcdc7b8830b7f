/*
 * Renders a filled done icon in a fixed tint, inset by 16dp on all sides; as a singleton it draws
 * the same icon on every call, whatever scope it receives.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.payment.ui.PaymentComposables

object IconLambda {
            @Composable
            operator fun invoke(
                scope: AnimatedVisibilityScope
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    imageVector = PaymentComposables.filledDoneIcon(),
                    contentDescription = null,
                    modifier = Modifier.padding(16.dp),
                    tint = Color(0xFF12B76A)
                )
            }
        }
