package password

typealias PasswordType = app.auth.password.EmailPasswordType
typealias EmailPasswordType = app.auth.password.EmailPasswordType
