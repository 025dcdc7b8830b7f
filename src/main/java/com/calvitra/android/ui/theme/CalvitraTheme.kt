package com.calvitra.android.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.style.ThemeSurface

/** The app's Compose theme: the palette every surface renders with. */
@Composable
fun CalvitraTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = ThemeSurface.colors, content = content)
}
