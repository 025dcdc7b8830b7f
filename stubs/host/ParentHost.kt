// Stand-in: host.ParentHost is the host object a merged SDK's holder keeps (used only as a type)
package host

interface ParentHost
