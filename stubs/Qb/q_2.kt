// Join: Qb.q_2 is com.google.firebase.auth.PhoneAuthCredential (5-argument constructor: id, code, phone, proof, auto)
package Qb

typealias q_2 = com.google.firebase.auth.PhoneAuthCredential
