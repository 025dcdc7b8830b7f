// Join: F5.r_2 is the app's error message (app.auth.password.ErrorMessage: title, message)
package F5

typealias r_2 = app.auth.password.ErrorMessage
