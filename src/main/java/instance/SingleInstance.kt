/*
 * Keeps one lazily created instance per definition. get passes this object and a SingleCreate to
 * ClassNameResolver.synchronized, then returns the stored value. drop hands the value to the close
 * callback and clears it.
 */
package instance

import definition.BeanDefinition
import scope.Scope
import util.ClassNameResolver

class SingleInstance(beanDefinition: BeanDefinition) : DefinitionHolder(beanDefinition) {

    var value: Any? = null

    override fun create(context: InstanceContext): Any? {
        // A stored value is returned as is, so a new one is built only after drop has cleared it.
        return value ?: super.create(context)
    }

    override fun drop(scope: Scope?) {
        // close callback
        beanDefinition.callbacks.onClose?.invoke(value)
        value = null
    }

    override fun dropAll() {
        drop(null)
    }

    override fun get(context: InstanceContext): Any {
        ClassNameResolver.synchronized(this, SingleCreate(this, context))
        return value ?: error("Single instance created couldn't return value")
    }

    override fun isCreated(context: InstanceContext?): Boolean = value != null
}
