package com.pelribex.posty

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * The host as a device is: Robolectric, told to install the manifest's content providers before
 * Application.onCreate (the SDKs' init providers run there on a phone), which it leaves off by default; and each
 * test a new process, so Koin, global there, is stopped when the test ends, and androidx.startup (which attaches the
 * process lifecycle to the Application) and the process lifecycle start again, with no activity counted and no
 * observer (the last test's Application) left on it.
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var sandbox: Sandbox? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        this.sandbox = sandbox
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        val koin = sandbox!!.bootstrappedClass<Any>(Class.forName("org.koin.core.context.GlobalContext"))
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        sandbox!!.bootstrappedClass<Any>(Class.forName("androidx.startup.AppInitializer")).getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        val processLifecycle = sandbox!!.bootstrappedClass<Any>(Class.forName("androidx.lifecycle.ProcessLifecycleOwner"))
        val owner = processLifecycle.getMethod("get").invoke(null)
        val registry = sandbox!!.bootstrappedClass<Any>(Class.forName("androidx.lifecycle.LifecycleRegistry"))
        val ownerType = sandbox!!.bootstrappedClass<Any>(Class.forName("androidx.lifecycle.LifecycleOwner"))
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "handler" to null,
            "registry" to registry.getConstructor(ownerType).newInstance(owner)).forEach { (name, value) ->
            processLifecycle.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
    }
}
