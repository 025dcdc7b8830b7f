// Stand-in: registry.SignatureRegistry is kotlin-reflect's table of enhanced signatures keyed "<internal name>.<descriptor>".
package registry

import enhancement.FunctionInfo

class SignatureRegistry {
    val signatures = LinkedHashMap<String, FunctionInfo>()
}
