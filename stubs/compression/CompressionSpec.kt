// Join: compression.CompressionSpec is id.zelory.compressor.constraint.Compression
package compression

typealias CompressionSpec = id.zelory.compressor.constraint.Compression
