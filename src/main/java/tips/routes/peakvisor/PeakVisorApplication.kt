/*
 * Builds the process-wide managers when the process starts and exposes them through the
 * application object, which the companion's instance property makes reachable from anywhere once
 * onCreate has set it. onCreate constructs the managers on the main thread and chains the crash
 * handlers after the repository exists, because the handler setup reads its user id. It then
 * launches an IO coroutine that resumes an unfinished track, initializes the repository and
 * notifies the registered DataReadyListener. The Room logbook database is opened on the first read
 * of trailDao. The Retrofit service is built on first read of networkService, and onCreate makes
 * that read itself when it creates the WorkManager worker factory.
 */
package tips.routes.peakvisor

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.WorkManager
import app.core.AnalyticsTracker
import app.core.AppUpdater
import app.core.Camera2Manager
import app.core.CameraController
import app.core.ProLocationTracker
import app.core.RegionDownloader
import app.media.CrashlyticsTree
import app.media.DateUtils
import app.media.Logger
import app.network.ConnectivityInterceptor
import app.network.LocalServerInterceptor
import app.network.LocaleHeaderInterceptor
import app.network.ResultCallAdapterFactory
import app.network.RetryInterceptor
import app.vicinity.GeoResourcesRepository
import app.vicinity.SummitRegistry
import app.work.scheduler.UpdateSchedulerWorkerFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crash.ChainedExceptionHandler
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import java.io.FileNotFoundException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.managers.PanoramaManager
import tips.routes.peakvisor.managers.ProgressNotifier
import tips.routes.peakvisor.model.source.network.NetworkService
import tips.routes.peakvisor.model.source.roomdatabase.DatabaseMigrations
import tips.routes.peakvisor.model.source.roomdatabase.LogbookDatabase
import tips.routes.peakvisor.model.source.roomdatabase.LogbookRepository
import tips.routes.peakvisor.model.source.roomdatabase.LogbookRepositoryImpl
import tracking.TrackRecorder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class PeakVisorApplication : Application() {
    /**
     * Read once, by the startup coroutine after the repository is initialized, so a listener set
     * after that point never receives onDataReady.
     */
    private var dataListener: DataReadyListener? = null

    /**
     * Like the other lateinit managers it is assigned in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsTracker
        private set

    lateinit var repository: GeoResourcesRepository
        private set

    lateinit var scheduleRepository: SummitRegistry
        private set

    /**
     * Backing field for trailDao, null until trailDao is first read.
     */
    private var trailDaoInstance: LogbookRepositoryImpl? = null

    // The database is opened lazily on first access.
    val trailDao: LogbookRepository
        get() {
            // The migrations cover every step from schema version 1 to 16, so Room can step an
            // older database forward. The builder is typed as RoomDatabase, so the result of
            // build() is cast back to LogbookDatabase.
            if (trailDaoInstance == null) {
                trailDaoInstance = LogbookRepositoryImpl(
                    Room.databaseBuilder(this, LogbookDatabase::class.java as Class<RoomDatabase>, "peakvisor-database")
                        .addMigrations(
                            DatabaseMigrations.getMigration1To2(),
                            DatabaseMigrations.getMigration2To3(),
                            DatabaseMigrations.getMigration3To4(),
                            DatabaseMigrations.getMigration4To5(),
                            DatabaseMigrations.getMigration5To6(),
                            DatabaseMigrations.getMigration6To7(),
                            DatabaseMigrations.getMigration7To8(),
                            DatabaseMigrations.getMigration8To9(),
                            DatabaseMigrations.getMigration9To10(),
                            DatabaseMigrations.getMigration10To11(),
                            DatabaseMigrations.getMigration11To12(),
                            DatabaseMigrations.getMigration12To13(),
                            DatabaseMigrations.getMigration13To14(),
                            DatabaseMigrations.getMigration14To15(),
                            DatabaseMigrations.getMigration15To16()
                        )
                        .build() as LogbookDatabase
                )
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return trailDaoInstance!!
        }

    lateinit var cameraManager: CameraController
        private set

    lateinit var panoramaManager: PanoramaManager
        private set

    /**
     * Backing field for networkService, filled on first access.
     */
    private var networkServiceInstance: NetworkService? = null

    /**
     * RegionDownloader receives this object in onCreate, so assigning a new one later does not
     * change the notifier the downloader already holds.
     */
    lateinit var downloadMessageHandler: ProgressNotifier

    lateinit var downloadRegionManager: RegionDownloader
        private set

    lateinit var peakVisorProManager: ProLocationTracker
        private set

    val networkService: NetworkService
        get() {
            if (networkServiceInstance == null) {
                networkServiceInstance = createNetworkService()
            }
            return networkServiceInstance!!
        }

    /**
     * OkHttp runs application interceptors in the order they are added: connectivity, locale
     * header, retry, then the optional local server interceptor.
     */
    private fun createNetworkService(): NetworkService {
        Logger.info("PeakVisorApplication", "Create network service")
        try {
            // A failure here, or in installing the security provider below, is only logged, and
            // the service is still built.
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
        }
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            Timber.e(e)
        } catch (e1: GooglePlayServicesNotAvailableException) {
            Timber.e(e1)
        }
        val logging = HttpLoggingInterceptor()
        val retroLevel = HttpLoggingInterceptor.Level.BODY
        logging.setLevel(retroLevel)
        val builder = OkHttpClient.Builder().addInterceptor(ConnectivityInterceptor(this)).addInterceptor(LocaleHeaderInterceptor())
        val retryInterceptor = RetryInterceptor()
        builder.addInterceptor(retryInterceptor)
        // -Dpeakvisor.server=http://127.0.0.1:PORT sends every *.example call to that server (the stand-in of stubs/)
        LocalServerInterceptor.fromSetting()?.let { builder.addInterceptor(it) }
        // Relative paths declared in NetworkService resolve against this base URL, and Gson
        // converts the bodies.
        return Retrofit.Builder()
            .baseUrl("https://service.example/").addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build()).build()
            .create(NetworkService::class.java)
    }

    private fun initAnalytics() {
        this.analyticsManager = AnalyticsTracker(this)
    }

    /**
     * Must run after repository is assigned, because it reads repository.userId; onCreate keeps
     * that order.
     */
    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setUserId(repository.userId)
        Timber.d("User id %s", repository.userId)
        // The native crash logger may install its own default handler; both are chained.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        CppBridge.initializeCrashlyticsLogger(false)
        val nativeHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            ChainedExceptionHandler(
                handler,
                nativeHandler,
                this
            )
        )
        // Collection is enabled only after the user id and the chained handler are in place.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    @Throws(FileNotFoundException::class)
    private suspend fun initRepository() {
        Timber.d("init 2")
        // Passes the companion instance, which is this same object once onCreate has assigned it.
        repository.initialize(instance)
    }

    private fun initTimber() {
        // Planted first in onCreate, so every later Timber call during startup reaches
        // CrashlyticsTree.
        Timber.plant(CrashlyticsTree())
        Timber.d("Timber has been initialized")
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so that code reached from the initializers below can
        // already call getInstance.
        instance = this
        initTimber()
        // This one start time is used twice: for the synchronous setup time logged below, and for
        // the total time logged when the data is ready.
        val startTime = System.nanoTime()
        val appUpdateManager = b9.c_2.a(this)
        AppUpdater.instance.setAppUpdateManager(appUpdateManager)
        this.scheduleRepository = SummitRegistry()
        this.repository = GeoResourcesRepository()
        Logger.info("PeakVisorApplication", "Application has been created")
        this.peakVisorProManager = ProLocationTracker()
        this.downloadMessageHandler = ProgressNotifier()
        this.panoramaManager = PanoramaManager()
        // downloadMessageHandler must already exist because RegionDownloader takes it.
        this.downloadRegionManager = RegionDownloader(downloadMessageHandler)
        this.cameraManager = Camera2Manager(applicationContext)
        initCrashlytics()
        initAnalytics()
        Timber.d("Utilities initialization takes " + DateUtils.instance.elapsedMillis(startTime))
        // The scope is tied to no lifecycle. Exceptions from the steps are caught and logged, so a
        // failure skips the remaining steps, including onDataReady, without crashing the process.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {
            try {
                // A resumed track is restored before the repository initializes. onDataReady runs
                // on an IO thread, so a listener that touches views has to switch to the main
                // thread itself.
                TrackRecorder.resumeUnfinishedTrail()
                initRepository()
                Logger.info("PeakVisorApplication", "Data is ready")
                if (dataListener != null) {
                    dataListener!!.onDataReady()
                }
                val message = String.format(
                    "App initialization takes " + DateUtils.instance.elapsedMillis(startTime)
                )
                Logger.info("PeakVisorApplication", message)
            } catch (e: Exception) {
                Timber.e(Throwable(e))
            }
        }
        // Reading networkService here builds the Retrofit service on the main thread during
        // startup.
        val factory = UpdateSchedulerWorkerFactory(
            scheduleRepository, networkService,
            repository
        )
        // Workers that WorkManager creates come from this factory, so each one receives these
        // shared instances.
        WorkManager.initialize(
            applicationContext, Configuration.Builder().setWorkerFactory(factory)
                .build()
        )
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Logger.info("PeakVisorApplication", "onLowMemory")
    }

    fun setDataListener(listener: DataReadyListener?) {
        dataListener = listener
    }

    /**
     * Called at most once per process, from a background thread.
     */
    interface DataReadyListener {
        fun onDataReady()
    }

    companion object {
        /**
         * Renaming the property's getter avoids a clash with the explicit getInstance function
         * below.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: PeakVisorApplication
            private set

        // The names the Java and Kotlin callers reach the application by.
        @JvmStatic
        fun getInstance(): PeakVisorApplication = instance

        @JvmStatic
        fun getApp(): PeakVisorApplication = instance

        /**
         * Runs when the companion is first initialized, turning on vector drawables from resources
         * for AppCompat before any activity inflates them.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /** The settings the activity reads and writes, kept in the default preferences under the settings screen's keys. */
    val preferences: Preferences by lazy { Preferences() }

    /**
     * An inner class, so it can reach getString and the application's repository. The
     * SharedPreferences object is fetched again on each access.
     */
    inner class Preferences {
        private val prefs get() = PreferenceManager.getDefaultSharedPreferences(this@PeakVisorApplication)

        /** Writing it changes the preference, which MainActivity's listener turns into starting or stopping the check-in service. */
        var checkInNotificationsEnabled: Boolean
            get() = prefs.getBoolean(getString(R.string.settings_key_check_in_notifications), false)
            set(value) = prefs.edit().putBoolean(getString(R.string.settings_key_check_in_notifications), value).apply()

        /**
         * Defaults to true when the key was never written; check-in notifications default to
         * false.
         */
        val sensorsEnabled: Boolean
            get() = prefs.getBoolean(getString(R.string.settings_key_use_sensors), true)

        /**
         * Reading this before onCreate has assigned repository throws.
         */
        val userId: String
            get() = repository.userId
    }

    /** Views kept across the main screen's recreations; MainActivity clears them when it finishes. */
    val viewCache: MutableMap<String, View> = HashMap()

    /** Opening hours of the places the info panel showed, read by the info panel. */
    val openingHoursProvider = openinghours.OpeningHoursProvider()
}
