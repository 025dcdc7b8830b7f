// Stand-in: factory.InstanceFactory is the factory of component.Component (a merged SDK's generated component)
package factory

interface InstanceFactory {
    fun create(): component.Component
}
