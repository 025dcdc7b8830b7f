// Join: bd.d_2 is java.io.InputStream (the stream that UiUtils.readAllBytes drains in chunks: read() and read(buffer, offset, length))
package bd

typealias d_2 = java.io.InputStream
