// Stand-in: mapping.IdentityMapper is a merged SDK's one-argument function interface (apply: input to result)
package mapping

interface IdentityMapper {
    fun apply(input: Any?): Any?
}
