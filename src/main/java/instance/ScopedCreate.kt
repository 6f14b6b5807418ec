/*
 * A callable that creates a scoped instance and stores it under the context's scope id, unless one
 * already exists.
 */
package instance

/**
 * Helper to create instance function
 */
class ScopedCreate(
    private val factory: ScopedInstance,
    private val context: InstanceContext
) : () -> Unit {
    override fun invoke() {
        if (!factory.isCreated(context)) {
            factory.instances[context.scope.id] = factory.create(context)
        }
    }
}
