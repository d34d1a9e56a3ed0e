package tips.routes.peakvisor.launch

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.junit.runners.model.Statement
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.SandboxTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner with the manifest's content providers installed between the Application's attach
 * and its onCreate, as Android's ActivityThread does (FirebaseInitProvider initialises FirebaseApp there).
 * Robolectric 4.18 holds the switch (AndroidTestEnvironment.setInstallContentProviders) but sets it from nowhere.
 * After each test it forgets WorkManager's process-wide instance, which the next test's Application initialises anew,
 * and the trails' per-id details cache (the next test's database numbers its trails from 1 again). Before that it
 * lets the Application's start finish its repository initialisation (an IO coroutine that takes the Application
 * of the moment), so that a short test's start does not count itself into the next test's settings. It lets that
 * initialisation finish before each test's body too: until then the repository's folders (trails, maps) are still
 * the previous test's, which Robolectric has deleted. Compose's main-thread dispatchers outlive a test too: a dispatch
 * they had posted when Robolectric cleared the main looper stays marked as scheduled, and no screen of a later test
 * would recompose, so each test starts by posting their queues again.
 */
class LaunchRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val env = (sandbox as AndroidSandbox).testEnvironment
        env.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(env, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun awaitRepository(classLoader: ClassLoader) {
        runCatching {
            val app = classLoader.loadClass("tips.routes.peakvisor.PeakVisorApplication")
            val instance = app.getDeclaredField("instance").apply { isAccessible = true }.get(null)
            val repository = app.getMethod("getRepository").invoke(instance)
            val ready = repository.javaClass.getMethod("isDataReady")
            val until = System.currentTimeMillis() + 10_000
            while (ready.invoke(repository) != true && System.currentTimeMillis() < until) Thread.sleep(20)
        }
    }

    private fun restartComposeDispatch(classLoader: ClassLoader) {
        // The classes are the sandbox's: reached by reflection only.
        val type = classLoader.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher")
        val contextType = classLoader.loadClass("kotlin.coroutines.CoroutineContext")
        val keyType = classLoader.loadClass("kotlin.coroutines.CoroutineContext\$Key")
        val interceptorKey = classLoader.loadClass("kotlin.coroutines.ContinuationInterceptor").getField("Key").get(null)
        val lazyType = classLoader.loadClass("kotlin.Lazy")
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        val contexts = listOf(
            if (lazyType.getMethod("isInitialized").invoke(main) == true) lazyType.getMethod("getValue").invoke(main) else null,
            (type.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).get())
        val frameCallbackType = classLoader.loadClass("android.view.Choreographer\$FrameCallback")
        val noFrame = java.lang.reflect.Proxy.newProxyInstance(classLoader, arrayOf(frameCallbackType)) { _, _, _ -> null }
        val empty = classLoader.loadClass("kotlin.coroutines.EmptyCoroutineContext").getField("INSTANCE").get(null)
        for (context in contexts.filterNotNull()) {
            val dispatcher = contextType.getMethod("get", keyType).invoke(context, interceptorKey) ?: continue
            if (!type.isInstance(dispatcher)) continue
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
            type.getMethod("dispatch", contextType, Runnable::class.java).invoke(dispatcher, empty, Runnable {})
            val onFrame = type.getDeclaredField("toRunOnFrame").apply { isAccessible = true }.get(dispatcher) as List<*>
            if (onFrame.isNotEmpty()) type.getMethod("postFrameCallback\$ui_release", frameCallbackType).invoke(dispatcher, noFrame)
        }
    }

    override fun getHelperTestRunner(bootstrappedTestClass: Class<*>): SandboxTestRunner.HelperTestRunner =
        object : HelperTestRunner(bootstrappedTestClass) {
            override fun methodInvoker(method: FrameworkMethod, test: Any): Statement {
                val body = super.methodInvoker(method, test)
                return object : Statement() {
                    override fun evaluate() {
                        awaitRepository(bootstrappedTestClass.classLoader)
                        restartComposeDispatch(bootstrappedTestClass.classLoader)
                        body.evaluate()
                    }
                }
            }
        }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        awaitRepository(bootstrappedMethod.declaringClass.classLoader)
        super.afterTest(method, bootstrappedMethod)
        val workManager = bootstrappedMethod.declaringClass.classLoader.loadClass("androidx.work.impl.WorkManagerImpl")
        workManager.getMethod("setDelegate", workManager).invoke(null, null)
        val trailDetails = bootstrappedMethod.declaringClass.classLoader.loadClass("app.trails.TrailDetailsStore")
        (trailDetails.getDeclaredField("cache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
