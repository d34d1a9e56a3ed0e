package tips.routes.peakvisor.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test of the suite (its name does not end in Test): it starts the launcher activity of the
 * manifest under Robolectric, prints what the screen says and writes a PNG of it.
 * Run it with `mvn -B -Prun -DskipTests verify`
 * or through Launch.main (JUnitCore), see the run profile of build/app/pom.xml.
 */
@RunWith(LaunchRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // -Dlaunch.activity=... picks another activity than the manifest's launcher
        val name = System.getProperty("launch.activity")
            ?: app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
        println("Launching $name (application ${app.javaClass.name})")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        // Firebase's session service bound, as Android binds it (Robolectric hands its client no binder, and the failed send ends the process)
        tips.routes.peakvisor.shell.ComposeNodes.bindFirebaseSessions()
        val activity = Robolectric.buildActivity(cls, Intent(main).setClassName(app, name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen texts: " + ComposeTexts.of(activity))

        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("screenshot.file", "target/screenshot.png")).absoluteFile
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot ${bmp.width}x${bmp.height}: $out")
    }
}
