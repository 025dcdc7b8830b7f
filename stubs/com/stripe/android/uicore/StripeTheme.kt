// Stand-in for stripe-android uicore's theme values (not served): Stripe's default colours and shapes.
package com.stripe.android.uicore

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

data class StripeColors(
    val component: Color, val componentBorder: Color, val componentDivider: Color, val onComponent: Color,
    val subtitle: Color = Color(0x99000000), val textCursor: Color = Color.Black, val placeholderText: Color = Color(0x73787880),
)

data class StripeShapes(val cornerRadius: Float, val borderStrokeWidth: Float)

val MaterialTheme.stripeColors: StripeColors
    @Composable @ReadOnlyComposable
    get() = StripeColors(Color.White, Color(0x33787880), Color(0x33787880), Color.Black)

val MaterialTheme.stripeShapes: StripeShapes
    @Composable @ReadOnlyComposable
    get() = StripeShapes(cornerRadius = 6f, borderStrokeWidth = 1f)
