// Stand-in: descriptors.MemberSignature is kotlin-reflect's binary member signature, name plus JVM descriptor.
package descriptors

data class MemberSignature(val signature: String)
