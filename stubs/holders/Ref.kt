// Stand-in: holders.Ref is a mutable reference cell shared between a library's callbacks.
package holders

class Ref(@JvmField var value: Any?)
