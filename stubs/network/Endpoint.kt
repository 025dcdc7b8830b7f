// Stand-in: network.Endpoint is a merged SDK's server address; protocol is its R8-unboxed enum code (1 = HTTPS, 2 = HTTP)
package network

class Endpoint(@JvmField val host: String, @JvmField val protocol: Int)
