package pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.models.Gender

/** Male, female and other, the current one marked; a choice is reported and closes the picker. */
@Composable
fun GenderPicker(selectedGender: Gender?, onGenderSelected: (Gender) -> Unit, onDismiss: () -> Unit) {
    val options = listOf(Gender.MALE to 2132017756, Gender.FEMALE to 2132017419, Gender.OTHER to 2132017869)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            Column {
                options.forEach { (gender, label) ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onGenderSelected(gender); onDismiss() }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = gender == selectedGender, onClick = null)
                        Text(stringResource(label), Modifier.padding(start = 12.dp))
                    }
                }
            }
        },
    )
}
