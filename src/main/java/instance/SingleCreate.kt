/*
 * A callable that fills the single instance's value by creating it, but only when no value exists
 * yet.
 */
package instance

/**
 * Helper to create instance function
 */
class SingleCreate(
    private val factory: SingleInstance,
    private val context: InstanceContext
) : () -> Unit {

    override fun invoke() {
        if (!factory.isCreated(context)) {
            factory.value = factory.create(context)
        }
    }
}
