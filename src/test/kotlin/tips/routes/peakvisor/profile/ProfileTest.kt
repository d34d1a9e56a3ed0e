package tips.routes.peakvisor.profile

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import tips.routes.peakvisor.R
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.arscreen.MediaStoreStandIn
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.profile.ProfileApp.click
import tips.routes.peakvisor.profile.ProfileApp.db
import tips.routes.peakvisor.profile.ProfileApp.screenTexts
import tips.routes.peakvisor.profile.ProfileApp.signIn
import tips.routes.peakvisor.profile.ProfileApp.waitFor

/** Sign-in and the profile screen, from the app's start, against the stand-in server. */
@RunWith(LaunchRunner::class)
class ProfileTest {
    companion object {
        private val server get() = StandInServer.server

        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app get() = PeakVisorApplication.instance

    @Test
    fun signInAuthorisesAndBringsTheUsersCheckIns() {
        val activity = ProfileApp.start()
        // the account checked in on the server before (another phone)
        ProfileApp.signInAfterCheckIn(activity, "ann@example.org", "1")

        val user = db { app.trailDao.counter }!!
        assertEquals("ann@example.org", user.surname)
    }

    @Test
    fun profileShowsTheSignedInUser() {
        val activity = openProfile("bob@example.org")

        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "bob@example.org" in texts)
        assertTrue(texts.toString(), "Achievements" in texts)
    }

    @Test
    fun anAchievementOpensWithItsPeaksAndIsShared() {
        val activity = ProfileApp.start()
        // a 4000er checked in on the server; the sync a profile change starts brings the achievement
        ProfileApp.signInAfterCheckIn(activity, "cy@example.org", "1")
        activity.mapController!!.navigateToUser()
        userShown(activity, "cy@example.org")
        ProfileApp.toggleSwitch(activity)
        waitFor("private check-ins stored") { db { app.trailDao.counter }!!.checkinsVisibility == "private" }
        ProfileApp.runStartedSyncs()
        waitFor("the user's achievement") { "Four-thousanders" in screenTexts(activity) }

        click(activity, "Four-thousanders")
        waitFor("the popup") { "Peaks of 4000 m and more" in screenTexts(activity) }
        val texts = screenTexts(activity)
        // the checked-in peak with its elevation (15 758 ft in the test's US locale), the score against the top level
        assertTrue(texts.toString(), "Mont Blanc" in texts && "15\u2009758\u200aft" in texts)
        assertTrue(texts.toString(), "1" in texts && "10" in texts)

        // Share: the popup's picture is saved to the gallery and offered to other apps; the list shows again
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val media = MediaStoreStandIn.install()
        click(activity, "Share")
        waitFor("the picture saved") { media.rows.isNotEmpty() }
        assertEquals("DCIM/PeakVisor", media.rows.single().values.getAsString("relative_path"))
        waitFor("the chooser") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // the list's rows are composed when the popup is measured (ComposeNodes.idle lays the roots out)
        waitFor("the list again") { ComposeNodes.idle(); "Mont Blanc" in screenTexts(activity) }

        click(activity, "OK")
        waitFor("the popup closed") { "Peaks of 4000 m and more" !in screenTexts(activity) }
    }

    private fun openProfile(token: String): MainActivity {
        val activity = ProfileApp.start()
        signIn(activity, token)
        activity.mapController!!.navigateToUser()
        userShown(activity, token)
        return activity
    }

    /**
     * Waits until the profile shows the stored user: the screen's controls act on the user the view model has
     * read (its LiveData, read off the main thread), and do nothing before.
     */
    private fun userShown(activity: MainActivity, token: String) = waitFor("the user on the profile") { token in screenTexts(activity) }

    private fun session() = db { app.trailDao.counter }!!.sessionId

    private fun serverUser(session: String) = runBlocking { app.networkService.getUserInfo(session).user!! }

    @Test
    fun nameAndPrivateCheckInsAreStoredAndSynced() {
        val activity = openProfile("dan@example.org")

        click(activity, "Edit name")
        ProfileApp.enterText(activity, "Dan Alp")
        click(activity, "Save")
        waitFor("the new name stored") { db { app.trailDao.counter }!!.name == "Dan Alp" }
        waitFor("the new name on the server") { ProfileApp.runStartedSyncs(); serverUser(session()).nickname == "Dan Alp" }

        ProfileApp.toggleSwitch(activity)
        waitFor("private check-ins stored") { db { app.trailDao.counter }!!.checkinsVisibility == "private" }
        waitFor("private check-ins on the server") { ProfileApp.runStartedSyncs(); serverUser(session()).checkinsVisibility == "private" }
    }

    /** A 40 x 20 JPEG whose EXIF says it is turned a quarter clockwise (as a phone held upright writes it). */
    private fun uprightPhoto(): ByteArray {
        val file = File.createTempFile("photo", ".jpg")
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", file)
        ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_ROTATE_90}"); saveAttributes() }
        return file.readBytes()
    }

    /** The camera asked for from the profile photo's menu, having written its photo to the app's Uri. */
    private fun photoTakenWithTheCamera(activity: MainActivity): ShadowActivity.IntentForResult {
        click(activity, "Profile photo")
        click(activity, "Capture from camera")
        val camera = shadowOf(activity).nextStartedActivityForResult
        activity.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.write(uprightPhoto())
        return camera
    }

    /** Crops the photo the crop dialog shows (upright: 20 x 40) with OK; the avatar is stored, then synced to the server. */
    private fun cropAndSync(activity: MainActivity) {
        waitFor("the crop dialog") { ProfileApp.windows().any { it.findViewById<ImageView>(R.id.zoomableImageView)?.drawable != null } }
        val shown = ProfileApp.windows().firstNotNullOf { it.findViewById<ImageView>(R.id.zoomableImageView) }.drawable
        assertEquals(20 to 40, shown.intrinsicWidth to shown.intrinsicHeight)
        ProfileApp.clickView(R.id.okButton)
        waitFor("the avatar stored") { db { app.trailDao.counter }!!.let { it.isChangedImage && it.localAvatar != null } }
        waitFor("the avatar on the server") { ProfileApp.runStartedSyncs(); !db { app.trailDao.counter }!!.isChangedImage }
        val avatar = URL(server.url() + URL(serverUser(session()).avatar).path).readBytes()
        assertEquals(File(db { app.trailDao.counter }!!.localAvatar).readBytes().toList(), avatar.toList())
    }

    @Test
    @Config(shadows = [ShadowOsDup::class])
    fun photoFromCameraOrLibraryIsCroppedStoredAndSynced() {
        val activity = openProfile("hal@example.org")

        click(activity, "Profile photo")
        click(activity, "Capture from camera")
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val target = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // the camera writes the photo to the app's Uri (the stream is left open: Robolectric's close of a
        // ParcelFileDescriptor needs java.io opened to it)
        activity.contentResolver.openOutputStream(target)!!.write(uprightPhoto())
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        cropAndSync(activity)

        // the library's photo: a picture of the device's media store
        val media = MediaStoreStandIn.install()
        val picked = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("mime_type", "image/jpeg") })
        media.row(picked).file.writeBytes(uprightPhoto())
        click(activity, "Profile photo")
        click(activity, "Select from library")
        val library = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, library.intent.action)
        shadowOf(activity).receiveResult(library.intent, Activity.RESULT_OK, Intent().setData(picked))
        cropAndSync(activity)
    }

    @Test
    @Config(shadows = [ShadowOsDup::class])
    fun cropDialogOutlivesARecreatedActivity() {
        val activity = openProfile("ida@example.org")
        val camera = photoTakenWithTheCamera(activity)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        waitFor("the crop dialog") { ProfileApp.windows().any { it.findViewById<ImageView>(R.id.zoomableImageView)?.drawable != null } }

        // the screen turns: the activity and its fragments, the dialog too, are made again
        activity.recreate()
        ProfileApp.idle()
        cropAndSync(activity)
    }

    @Test
    @Config(shadows = [ShadowOsDup::class])
    fun cameraPhotoArrivesAfterTheActivityWasRecreated() {
        val activity = openProfile("jon@example.org")
        val camera = photoTakenWithTheCamera(activity)

        // the screen turned while the camera was open: the photo comes back to the activity made again
        activity.recreate()
        ProfileApp.idle()
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        shadowOf(recreated).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, Intent())
        cropAndSync(activity)
    }

    @Test
    fun websiteOpensSignedInOnceWithAOneTimeToken() {
        val activity = openProfile("fay@example.org")

        click(activity, "Open website")
        waitFor("the website") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val url = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(url, url.startsWith("https://app.example/auth/"))
        val page = URL(server.url() + "/auth/" + url.substringAfterLast('/'))
        assertEquals(200, (page.openConnection() as HttpURLConnection).responseCode)
        assertEquals(401, (page.openConnection() as HttpURLConnection).responseCode)
    }


    @Test
    fun signOutAfterConfirmationForgetsTheUserAndCheckIns() {
        val activity = openProfile("eve@example.org")

        click(activity, "Menu")
        click(activity, "Sign out")
        waitFor("the confirmation") { "Please confirm sign out" in screenTexts(activity) && screenTexts(activity).count { it == "Sign out" } == 1 }
        click(activity, "Sign out")

        waitFor("the user forgotten") { db { app.trailDao.counter } == null }
    }

    @Test
    fun deletedAccountIsGoneOnTheServerAndSignedOut() {
        val activity = openProfile("gil@example.org")
        val session = session()

        click(activity, "Menu")
        click(activity, "Delete account")
        waitFor("the confirmation") { "Delete" in screenTexts(activity) }
        click(activity, "Delete")

        waitFor("the user forgotten") { db { app.trailDao.counter } == null }
        val user = URL(server.url() + "/app/v1/user").openConnection() as HttpURLConnection
        user.setRequestProperty("Authorization", session)
        assertEquals(401, user.responseCode)
    }
}

