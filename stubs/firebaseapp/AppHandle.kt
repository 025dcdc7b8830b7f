// Join: firebaseapp.AppHandle is com.google.firebase.FirebaseApp
package firebaseapp

typealias AppHandle = com.google.firebase.FirebaseApp
