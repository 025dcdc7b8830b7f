// Stand-in: impls.Api28Impl is a library's API 28 helper (library not identified), chosen on SDK 28 and up.
package impls

class Api28Impl {
    val sdkLevel = 28
}
