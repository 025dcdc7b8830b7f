// Stand-in: support.DefaultTarget is the plain lock object a merged SDK's helper holds when its kind names no other target
package support

class DefaultTarget
