/*
 * Resolves ViewModel instances from a Koin Scope. The reified entry points only forward T::class
 * to the non-reified resolver. That resolver calls owner() once and packs the class, qualifier,
 * parameter factory, optional initial Bundle state, and the owner's store and state registry into
 * ViewModelParameters. ViewModelResolver then builds a provider from this scope and resolves the
 * instance through it. viewModel wraps the same call in lazy, so nothing is resolved until first
 * access.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.injection.ViewModelOwner
import app.injection.ViewModelParameters
import app.injection.ViewModelResolver
import kotlin.reflect.KClass
import app.parameters.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// =========================================================
// Public API
// =========================================================

/**
 * reified 타입 [T]로 [ViewModel]을 바로 조회하는 확장 함수
 */
inline fun <reified T : ViewModel> Scope.getViewModel(
    qualifier: Qualifier? = null,
    noinline bundleProvider: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner,
    noinline parameters: (() -> ParametersHolder)? = null,
): T = getViewModel(qualifier, bundleProvider, owner, T::class, parameters)

/**
 * 기본 [ViewModel]용 Lazy Delegate 함수
 */
inline fun <reified T : ViewModel> Scope.viewModel(
    qualifier: Qualifier? = null,
    noinline bundleProvider: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> ParametersHolder)? = null,
): Lazy<T> = lazy(mode) { getViewModel(qualifier, bundleProvider, owner, T::class, parameters) }

// =========================================================
// Resolve Logic
// =========================================================

fun <T : ViewModel> Scope.getViewModel(
    qualifier: Qualifier? =null,
    bundleProvider: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)? = null
): T {
    // With the lazy variant, owner runs on first access rather than when the delegate is created.
    val viewModelOwner = owner()

    // A null bundleProvider gives null state, and parameters is passed on uninvoked.
    val viewModelParameters =
        ViewModelParameters(
            clazz = clazz,
            qualifier = qualifier,
            parameters = parameters,
            state = bundleProvider?.invoke(),
            viewModelStore = viewModelOwner.store,
            stateRegistry = viewModelOwner.stateRegistry
        )

    // Passing one ViewModelParameters argument selects the single-argument overload below.
    return getViewModel(viewModelParameters)
}

fun <T : ViewModel> Scope.getViewModel(viewModelParameters: ViewModelParameters): T {
    // The provider is tied to this scope and to the owner's store carried in the parameters.
    val viewModelProvider = ViewModelResolver.createViewModelProvider(this, viewModelParameters)
    return ViewModelResolver.resolveInstance(viewModelProvider, viewModelParameters)
}

/**
 * Returns the shared EmptyBundleProvider object, which creates a new empty Bundle on each call, so
 * callers never share one Bundle.
 */
fun emptyState(): () -> Bundle = EmptyBundleProvider
