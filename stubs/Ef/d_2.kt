// Stand-in: Ef.d_2 is a stripe-android sheet event handed to its handler function (not served)
package Ef

class d_2(@JvmField val a: Any?)
