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
 * the previous test's, which Robolectric has deleted.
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

    override fun getHelperTestRunner(bootstrappedTestClass: Class<*>): SandboxTestRunner.HelperTestRunner =
        object : HelperTestRunner(bootstrappedTestClass) {
            override fun methodInvoker(method: FrameworkMethod, test: Any): Statement {
                val body = super.methodInvoker(method, test)
                return object : Statement() {
                    override fun evaluate() {
                        awaitRepository(bootstrappedTestClass.classLoader)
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
