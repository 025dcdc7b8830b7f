// Stand-in: masking.RemoteReceipt is a merged SDK's masked input field: format.mask is its mask, each '#' taking one entered character and every other character shown as it is
package masking

class RemoteReceipt(@JvmField val format: Format) {
    class Format(@JvmField val mask: String)
}
