// Join: app.hashing.M0_2 is androidx.compose.ui.platform.SoftwareKeyboardController; a = hide()
package app.hashing

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias M0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
