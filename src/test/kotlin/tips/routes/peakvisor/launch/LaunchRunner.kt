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

    /**
     * Compose sends the global snapshot's apply notifications (what makes a screen recompose after a click) from a
     * coroutine on AndroidUiDispatcher.Main, a dispatcher that outlives a test. When a write from another thread
     * lands between a test's end and Robolectric's reset of the main looper, the dispatch it posted is cleared but
     * stays marked as scheduled, and that dispatcher runs nothing again: no later test's screen would recompose.
     * The same holds for the frame it asked of the Choreographer (the Recomposer's frames: a write from a panorama
     * build's thread as an AR test ends leaves one), whose callback the reset drops. Such a lost dispatch is posted again.
     */
    private fun restartSnapshotNotifications(classLoader: ClassLoader) {
        val type = classLoader.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher")
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val lazyType = classLoader.loadClass("kotlin.Lazy")
        val main = field("Main\$delegate").get(null)
        if (lazyType.getMethod("isInitialized").invoke(main) != true) return
        val key = classLoader.loadClass("kotlin.coroutines.CoroutineContext\$Key")
        val interceptor = classLoader.loadClass("kotlin.coroutines.ContinuationInterceptor").getField("Key").get(null)
        val dispatcher = classLoader.loadClass("kotlin.coroutines.CoroutineContext").getMethod("get", key)
            .invoke(lazyType.getMethod("getValue").invoke(main), interceptor)
        val callback = field("dispatchCallback").get(dispatcher)
        val handler = field("handler").get(dispatcher)
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher) &&
            handler.javaClass.getMethod("hasCallbacks", Runnable::class.java).invoke(handler, callback) != true) {
            handler.javaClass.getMethod("post", Runnable::class.java).invoke(handler, callback)
        }
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) {
            val choreographer = field("choreographer").get(dispatcher)
            val frameCallback = classLoader.loadClass("android.view.Choreographer\$FrameCallback")
            choreographer.javaClass.getMethod("removeFrameCallback", frameCallback).invoke(choreographer, callback)
            choreographer.javaClass.getMethod("postFrameCallback", frameCallback).invoke(choreographer, callback)
        }
    }

    /**
     * Robolectric resets the main Choreographer before the main looper. A frame that another thread asks of it in
     * between (a write from a panorama build's thread as an AR test ends) stays marked as scheduled while the looper's
     * reset drops the message that would schedule it, and the Choreographer asks for no frame again: the next test's
     * window is never attached nor laid out, and its screen never composed. The mark is cleared; the callbacks it
     * holds run with the next frame asked for.
     */
    private fun clearStuckFrame(classLoader: ClassLoader) {
        val type = classLoader.loadClass("android.view.Choreographer")
        type.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(type.getMethod("getInstance").invoke(null), false)
    }

    override fun getHelperTestRunner(bootstrappedTestClass: Class<*>): SandboxTestRunner.HelperTestRunner =
        object : HelperTestRunner(bootstrappedTestClass) {
            override fun methodInvoker(method: FrameworkMethod, test: Any): Statement {
                val body = super.methodInvoker(method, test)
                return object : Statement() {
                    override fun evaluate() {
                        awaitRepository(bootstrappedTestClass.classLoader)
                        clearStuckFrame(bootstrappedTestClass.classLoader)
                        restartSnapshotNotifications(bootstrappedTestClass.classLoader)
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
