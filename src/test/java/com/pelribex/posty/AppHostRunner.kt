package com.pelribex.posty

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * The host as a device is: Robolectric, told to install the manifest's content providers before
 * Application.onCreate (the SDKs' init providers run there on a phone), which it leaves off by default; and each
 * test a new process, so Koin, global there, is stopped when the test ends.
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
    }
}
