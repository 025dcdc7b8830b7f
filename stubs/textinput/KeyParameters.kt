// Stand-in: textinput.KeyParameters are a merged crypto SDK's public-key set parameters (how many keys, and the byte size of each)
package textinput

class KeyParameters(@JvmField val keyCount: Int, @JvmField val keySize: Int)
