// Stand-in: legacy.LegacyImpl is the same library's helper below API 28 (library not identified), kind its variant.
package legacy

class LegacyImpl(val kind: Int)
