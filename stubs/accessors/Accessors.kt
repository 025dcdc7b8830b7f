// Stand-in: accessors are kotlin-reflect's property accessor, receiver parameter and type parameter descriptors (kotlin-reflect internals, not served)
package accessors

import descriptors.FunctionDescriptor

interface PropertyGetterDescriptor : FunctionDescriptor

interface PropertySetterDescriptor : FunctionDescriptor

interface ReceiverParameterDescriptor

interface TypeParameterDescriptor
