/*
 * Bundles the Koin, scope and optional parameters handed to instance creation.
 */
package instance

import core.Koin
import app.parameters.ParametersHolder
import scope.Scope

class InstanceContext(val koin: Koin, val scope: Scope, val parameters: ParametersHolder? = null)
