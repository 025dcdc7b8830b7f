// Stand-in: resolvers.TypeResolver is kotlin-reflect's JavaTypeResolver (kotlin-reflect internals, not served).
package resolvers

import typeresolution.TypeParameterResolver

class TypeResolver(val context: Any?, val typeParameterResolver: TypeParameterResolver)
