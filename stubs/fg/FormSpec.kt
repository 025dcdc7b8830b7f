// Stand-in: fg.q_2 is stripe paymentsheet's form of a layout spec and its arguments (not served)
package fg

data class q_2(val layout: app.visa.flow2.Z1_2?, val arguments: m3.a_2)
