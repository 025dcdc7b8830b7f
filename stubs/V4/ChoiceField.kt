// Join: V4.p_2 is the app's own app.form.field.ChoiceField under its machine-made name; f is its chosen-option state
package V4

import app.form.field.ChoiceField

typealias p_2 = ChoiceField

val ChoiceField.f get() = valueState
