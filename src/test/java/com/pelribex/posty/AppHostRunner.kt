package com.pelribex.posty

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * The host as a device is: Robolectric, told to install the manifest's content providers before
 * Application.onCreate (the SDKs' init providers run there on a phone), which it leaves off by default; and each
 * test a new process, so Koin, global there, is stopped when the test ends, and ProcessLifecycleOwner forgets the
 * test's activities and observers (otherwise the app never goes to the background after a test that left one started).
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
        // as a new process: androidx.startup runs the initializers again (ProcessLifecycleOwner attaches to the new
        // Application), and ProcessLifecycleOwner forgets the activities and observers of the test that ended
        set("androidx.startup.AppInitializer", "sInstance", null)
        (get("androidx.lifecycle.LifecycleDispatcher", "initialized") as java.util.concurrent.atomic.AtomicBoolean).set(false)
        val owner = get("androidx.lifecycle.ProcessLifecycleOwner", "newInstance")
        val registry = bootstrapped("androidx.lifecycle.LifecycleRegistry")
            .getConstructor(bootstrapped("androidx.lifecycle.LifecycleOwner")).newInstance(owner)
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "handler" to null,
            "registry" to registry)
            .forEach { (name, value) -> set("androidx.lifecycle.ProcessLifecycleOwner", name, value, owner) }
    }

    private fun bootstrapped(name: String) = sandbox!!.bootstrappedClass<Any>(Class.forName(name))
    private fun get(className: String, field: String): Any? =
        bootstrapped(className).getDeclaredField(field).apply { isAccessible = true }.get(null)
    private fun set(className: String, field: String, value: Any?, target: Any? = null) =
        bootstrapped(className).getDeclaredField(field).apply { isAccessible = true }.set(target, value)
}
