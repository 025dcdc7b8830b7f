// Stand-in: modules.ModuleDescriptor is kotlin-reflect's module descriptor (kotlin-reflect internals, not served)
package modules

interface ModuleDescriptor
