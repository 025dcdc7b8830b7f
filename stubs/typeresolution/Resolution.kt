// Stand-in: typeresolution is kotlin-reflect's JavaResolverComponents and TypeParameterResolver (kotlin-reflect internals, not served).
package typeresolution

class ResolverComponents

interface TypeParameterResolver {
    fun resolveTypeParameter(javaTypeParameter: Any?): Any?
}
