package J5

/** The sign-in form choice, under R8's name. */
typealias E_2 = app.phoneauth2.AuthMethod
