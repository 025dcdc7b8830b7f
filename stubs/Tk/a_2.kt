// Stand-in: Tk.a_2 is the kotlinx-datetime value type (not on the class path) that a PropertyAccessor reads in ReferenceInvoker kind 24; taken for AmPmMarker, the enum field the format accessors read
package Tk

enum class a_2 { AM, PM }
