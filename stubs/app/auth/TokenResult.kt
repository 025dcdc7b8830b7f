// Join: app.auth.TokenResult is com.google.firebase.auth.GetTokenResult (the ID token a getIdToken task gives)
package app.auth

typealias TokenResult = com.google.firebase.auth.GetTokenResult
