/*
 * Bundles inputs for building a view model of clazz; only clazz and viewModelStore lack null
 * defaults.
 */
package app.injection

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class ViewModelParameters(
    val clazz: KClass<*>,
    val qualifier: Q8.a_2? = null,
    val parameters: A6.a_2? = null,
    val initialState: Bundle? = null,
    val viewModelStore: ViewModelStore,
    val registryOwner: w0.e_2? = null,
)
