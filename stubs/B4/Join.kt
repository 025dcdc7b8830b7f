// Join: B4.C_2 is the app's own app.form.field.ChoiceOption under its machine-made name; b is its code
package B4

import app.form.field.ChoiceOption

typealias C_2 = ChoiceOption

val ChoiceOption.b: String? get() = code
