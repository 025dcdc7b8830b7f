package gender

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.checkout.models.Gender

/** The gender field of a traveler form: valid once a gender is chosen; [errorMessage] is shown while it is not. */
class GenderFieldState(val label: String, val isEnabled: Boolean, val errorMessage: String?, initial: Gender? = null) {
    val selectedGender: MutableState<Gender?> = mutableStateOf(initial)
    val isValid: State<Boolean> = derivedStateOf { selectedGender.value != null }

    fun onGenderSelected(gender: Gender) {
        selectedGender.value = gender
    }
}

/** The arrow at the end of a dropdown field. */
@Composable
fun DropdownArrowIcon() {
    Icon(Icons.Filled.ArrowDropDown, null)
}
