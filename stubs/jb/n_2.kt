// Join: jb.n_2.B is Guava's Strings.lenientFormat (the message of a failed precondition)
package jb

object n_2 {
    @JvmStatic fun B(template: String, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)
}
