// Join: l6.a_2 is the app's own app.afc.info.Employee under its machine-made name; a, b, c, d are its fields in declaration order
package l6

import app.afc.info.Employee

typealias a_2 = Employee

val Employee.a: String get() = name
val Employee.b: String get() = tagLine
val Employee.c: String get() = profileImageUrl
val Employee.d: String get() = designation
