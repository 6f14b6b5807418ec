/*
 * Declares the Koin view models: three get constructor arguments resolved by Koin, while both tab
 * models need a tab supplied by the caller.
 */
package app.di

import app.main.MainTabViewModel
import app.main.MainViewModel
import app.main.SubTabViewModel

import app.preferences.DevEnvViewModel

import splashscreen.HomeViewModel

import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.domain.model.SubTab

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val viewModelModules = module {
    viewModelOf(::HomeViewModel)
    viewModelOf(::DevEnvViewModel)
    viewModelOf(::MainViewModel)
    // Callers must pass the MainTab through parametersOf, or resolution fails.
    viewModel { (tab: MainTab) -> MainTabViewModel(initializedTab = tab) }
    viewModel { (tab: SubTab) -> SubTabViewModel(tab = tab, updateCartItemsCount = get()) }
}
