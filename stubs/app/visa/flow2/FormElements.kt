// Stand-in: app.visa.flow2.H2_2 and E_2 are stripe-android uicore form elements (not served) that R8 moved into this package; H2_2.a and E_2.c are their field identifiers.
package app.visa.flow2

class H2_2(@JvmField val a: rg.W_2)

class E_2(@JvmField val c: rg.W_2)
