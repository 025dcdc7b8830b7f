// Stand-in: gk.i_2 is kotlin-reflect's resolve.constants.EnumValue (a = the enum's class id, b = the entry name)
package gk

data class i_2(val a: bk.b_2, val b: bk.f_2)
