// Stand-in: Sk.X_2 is kotlinx-datetime's internal FieldSign (not on the class path; a = the accessor of its isNegative flag)
package Sk

class X_2(@JvmField val a: Uk.r_2)
