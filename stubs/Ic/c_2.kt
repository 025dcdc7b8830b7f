// Stand-in: Ic.c_2 is a merged Firebase task callback (not served): a() runs it
package Ic

fun interface c_2 {
    fun a()
}
