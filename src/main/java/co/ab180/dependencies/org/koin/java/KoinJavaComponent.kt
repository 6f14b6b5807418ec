package co.ab180.dependencies.org.koin.java

import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.context.GlobalContext
import co.ab180.dependencies.org.koin.core.error.NoBeanDefFoundException
import co.ab180.dependencies.org.koin.core.parameter.ParametersDefinition
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier

/**
 * Class to resolve Koin dependencies from Java
 */
object KoinJavaComponent {

    /**
     * Retrieve current Koin instance from GlobalContext
     */
    @JvmStatic
    fun getKoin(): Koin = GlobalContext.get()

    /**
     * Lazy injection delegate
     *
     * @param clazz - instance Class<T>
     * @param qualifier - Qualifier
     * @param mode - LazyThreadSafetyMode
     * @param parameters - Parameters
     */
    @JvmStatic
    @JvmOverloads
    fun <T> inject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: ParametersDefinition? = null
    ) = lazy(mode) {
        get(clazz, qualifier, parameters)
    }

    /**
     * Retrieve an instance of the given class
     *
     * @param clazz - instance Class<T>
     * @param qualifier - Qualifier
     * @param parameters - Parameters
     */
    @JvmStatic
    @JvmOverloads
    fun <T> get(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: ParametersDefinition? = null
    ): T {
        // Resolves through the Koin instance held by GlobalContext at call time, so a context must
        // already be started before any Java caller asks for a dependency.
        return getKoin().get(clazz.kotlin, qualifier, parameters)
            ?: getKoin().get(clazz.kotlin, qualifier, parameters)
    }

    /**
     * Binds a secondary type to a primary type definition
     *
     * @param primary - Primary type
     * @param secondary - Secondary type
     * @param parameters - Parameters
     */
    @JvmStatic
    @JvmOverloads
    @Throws(NoBeanDefFoundException::class)
    fun <P, S> bind(
        primary: Class<P>,
        secondary: Class<S>,
        parameters: ParametersDefinition? = null
    ): S =
        getKoin().bind(primary.kotlin, secondary.kotlin, parameters)
}
