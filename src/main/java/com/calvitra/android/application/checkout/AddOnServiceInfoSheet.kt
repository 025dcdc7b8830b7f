package com.calvitra.android.application.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.TypographyDefaults

/** Sheet explaining one add-on service: its icon, name and description. Dismissing calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddOnServiceInfoSheet(icon: Int, name: String, description: String, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color.White) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
            Image(painter = painterResource(icon), contentDescription = null)
            Text(text = name, style = TypographyDefaults.bodyLarge, modifier = Modifier.padding(top = 12.dp))
            Text(text = description, style = TypographyDefaults.bodyMediumMuted, modifier = Modifier.padding(top = 4.dp, bottom = 24.dp))
        }
    }
}
