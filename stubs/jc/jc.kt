// Join: jc is com.google.firebase.database (f_2 = FirebaseDatabase, b_2 = DataSnapshot, d_2 = DatabaseReference, c_2 = DatabaseError, l = ValueEventListener, i_2 = PropertyName, e_2 = Exclude)
package jc

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

typealias f_2 = FirebaseDatabase
typealias b_2 = DataSnapshot
typealias d_2 = DatabaseReference
typealias c_2 = com.google.firebase.database.DatabaseError
typealias l = com.google.firebase.database.ValueEventListener
typealias i_2 = com.google.firebase.database.PropertyName
typealias e_2 = com.google.firebase.database.Exclude

fun FirebaseDatabase.Companion.a(): FirebaseDatabase = FirebaseDatabase.getInstance()
fun <T> DataSnapshot.b(cls: Class<T>): T? = getValue(cls)
val DataSnapshot.b: DatabaseReference get() = reference
fun DataSnapshot.a(): Iterable<DataSnapshot> = children
val DataSnapshot.a: DataSnapshot get() = this
fun DatabaseReference.c(): String? = key
fun FirebaseDatabase.b(): DatabaseReference = reference
fun DatabaseReference.b(path: String): DatabaseReference = child(path)
fun DatabaseReference.f(value: Any?) = setValue(value)
