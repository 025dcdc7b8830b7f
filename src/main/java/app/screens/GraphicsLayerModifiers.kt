package app.screens

import androidx.compose.ui.Modifier

fun Modifier.applyGraphicsLayerIfNonZero(rotation: Float): Modifier = applyGraphicsLayerIfNonZero(this, rotation)
