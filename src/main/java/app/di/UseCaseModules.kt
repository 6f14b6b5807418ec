/*
 * Registers the use cases in a Koin module as factories, so each injection builds a fresh instance
 * with its constructor dependency resolved from the graph.
 */
package app.di

import app.usecase.GetFcmTopicStatus
import app.usecase.RegisterBrazeUser
import app.usecase.SaveAirbridgeConversionData
import app.usecase.SetFcmTopicStatus
import app.usecase.SubscribeFcmTopic
import app.usecase.SyncBrazeDeviceId
import app.usecase.TabListBadgeUpdater
import app.usecase.TabRepository

import org.koin.dsl.module

val useCaseModules = module {
    factory { GetFcmTopicStatus(get()) }
    factory { SetFcmTopicStatus(get()) }
    factory { SubscribeFcmTopic(get()) }
    // Takes no arguments, so it depends on nothing else registered.
    factory { TabListBadgeUpdater() }
    factory { TabRepository(get()) }
    factory { SyncBrazeDeviceId(get()) }
    factory { RegisterBrazeUser(get()) }
    factory { SaveAirbridgeConversionData(get()) }
}
