// Join: Qb.r_2 is com.google.firebase.auth.PhoneAuthOptions (auth, timeout, callbacks, executor, phone number, activity)
package Qb

typealias r_2 = com.google.firebase.auth.PhoneAuthOptions
