/*
 * Builds a fresh instance on each get through the inherited create, never counts as created, and
 * passes null to the close callback on drop.
 */
package instance

import definition.BeanDefinition
import scope.Scope

class FactoryInstance(beanDefinition: BeanDefinition) : DefinitionHolder(beanDefinition) {

    override fun get(context: InstanceContext) = create(context)

    override fun drop(scope: Scope?) {
        beanDefinition.callbacks.onClose?.invoke(null)
    }

    override fun dropAll() {
        // nothing
    }

    override fun isCreated(context: InstanceContext?) = false
}
