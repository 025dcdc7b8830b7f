// Join: V4.k_2 is the app's own app.form.field.Validatable under its machine-made name; a() is isComplete()
package V4

import app.form.field.Validatable

typealias k_2 = Validatable

fun Validatable.a(): Boolean = isComplete()
