// Stand-in: functions.Transform is a merged SDK's one-argument function interface (apply: input to result)
package functions

interface Transform {
    fun apply(input: Any?): Any?
}
