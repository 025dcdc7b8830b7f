package app.forex.host

import androidx.navigation.PopUpToBuilder

// Also removes the popUpTo destination itself from the back stack.
val PopUpToInclusive: PopUpToBuilder.() -> Unit = {
    inclusive = true
}
