// Stand-in: naming.Identifier is kotlin-reflect's Name (as naming.SymbolName), naming.ClassRef its ClassId (as names.ClassIdentifier).
package naming

typealias Identifier = SymbolName
typealias ClassRef = names.ClassIdentifier
