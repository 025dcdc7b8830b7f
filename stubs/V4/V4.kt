// Join: V4.k_2 is the app's own app.form.field.Validatable and V4.p_2 its ChoiceField, under their machine-made names; a() is isComplete(), f is a ChoiceField's chosen-option state
package V4

import app.form.field.ChoiceField
import app.form.field.Validatable

typealias k_2 = Validatable
typealias p_2 = ChoiceField

fun Validatable.a(): Boolean = isComplete()
val ChoiceField.f get() = valueState
