// Stand-in: component.Component is a merged SDK's generated component built from its Dependencies; factory.InstanceFactory creates it
package component

interface Dependencies

class Component(val dependencies: Dependencies)
