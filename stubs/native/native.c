/*
 * Stand-in for libnative.so, the app's native library behind tips.routes.peakvisor.cpp.CppBridge
 * (and DownloadRegionManager). This is NOT the app's renderer: it draws no terrain. It gives the JNI
 * entry points that the app calls a plain working body: sun and moon positions, sunrise/sunset, trail
 * profiles and snapshots, vicinity ranges and country ids are computed from the inputs the callers
 * pass; 7z cell archives are extracted through libarchive; the points of the extracted cells (the
 * stand-in server's plain text format, see cell_points) answer the peak, entry, place name and
 * check-in calls from the location passed; the OpenGL/compass renderer calls only keep the state
 * they are handed, from which a long press finds the sun, the moon or the point in its direction and
 * the routes from and to that point are planned as straight lines. Built by build/app/pom.xml (gcc, the JDK's JNI headers, libarchive) with
 * stubs/native/build.sh, next to empty libc++_shared.so and liblzma.so so that CppBridge's
 * System.loadLibrary calls succeed.
 */
#include <archive.h>
#include <archive_entry.h>
#include <dirent.h>
#include <jni.h>
#include <limits.h>
#include <math.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define DEG (M_PI / 180.0)
#define FN(name) JNICALL Java_tips_routes_peakvisor_cpp_CppBridge_##name

/* State handed in by the app. */
static jobject vr_subscriber;
static double last_lat, last_lon, last_alt;
static int have_position;
static jboolean legacy;
static volatile int cancel_requested;
/* No sensor fusion runs here: the renderer's rotation stays the identity. */
static const float rotation[16] = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
static int world_axes[2][2];
/* The folder of the extracted cells the app last handed in, and how far a panorama sees (metres):
 * the visibility radius that makeProgressivePanorama is given, the app's default until then. */
static char cells_dir[PATH_MAX];
static double visible_reach = 120000;
/* The view the renderer last handed in: its field of view, heading and tilt (degrees) and its surface's size. */
static double view_fov = 60, view_azimuth, view_elevation;
static int view_width, view_height;
/* How near (degrees) a long press must be to the sun, the moon or a point's direction to find it; a tap to a point
 * whose label it hit (the label's width and its lift above the point). */
#define TAP_REACH 5.0
#define LABEL_REACH 30.0
/* How near a point must be to be checked in at: GeofenceCheckIn's fence radius, in metres. */
#define CHECKIN_REACH 200.0

/* ---- astronomy (low-precision formulas, good to about a minute of arc for the sun) ---- */

static double days_since_j2000(double unix_seconds) { return unix_seconds / 86400.0 - 10957.5; }

static double norm360(double a) { a = fmod(a, 360.0); return a < 0 ? a + 360.0 : a; }

/* Right ascension and declination (radians) of the sun. */
static void sun_equatorial(double d, double *ra, double *dec) {
    double g = norm360(357.529 + 0.98560028 * d) * DEG;
    double q = norm360(280.459 + 0.98564736 * d);
    double l = (q + 1.915 * sin(g) + 0.020 * sin(2 * g)) * DEG;
    double e = (23.439 - 0.00000036 * d) * DEG;
    *ra = atan2(cos(e) * sin(l), cos(l));
    *dec = asin(sin(e) * sin(l));
}

/* Right ascension and declination (radians) of the moon. */
static void moon_equatorial(double d, double *ra, double *dec) {
    double l = norm360(218.316 + 13.176396 * d);
    double m = norm360(134.963 + 13.064993 * d) * DEG;
    double f = norm360(93.272 + 13.229350 * d) * DEG;
    double lon = (l + 6.289 * sin(m)) * DEG, lat = 5.128 * sin(f) * DEG;
    double e = 23.4397 * DEG;
    *ra = atan2(sin(lon) * cos(e) - tan(lat) * sin(e), cos(lon));
    *dec = asin(sin(lat) * cos(e) + cos(lat) * sin(e) * sin(lon));
}

/* Azimuth (degrees from north, clockwise) and elevation (degrees) of a body. */
static void horizontal(double d, double lat, double lon, double ra, double dec, double *az, double *el) {
    double lst = norm360(280.16 + 360.9856235 * d + lon) * DEG;
    double h = lst - ra, phi = lat * DEG;
    *el = asin(sin(phi) * sin(dec) + cos(phi) * cos(dec) * cos(h)) / DEG;
    *az = norm360(atan2(sin(h), cos(h) * sin(phi) - tan(dec) * cos(phi)) / DEG + 180.0);
}

static void sun_position(double t, double lat, double lon, double *az, double *el) {
    double d = days_since_j2000(t), ra, dec;
    sun_equatorial(d, &ra, &dec);
    horizontal(d, lat, lon, ra, dec, az, el);
}

static void moon_position(double t, double lat, double lon, double *az, double *el) {
    double d = days_since_j2000(t), ra, dec;
    moon_equatorial(d, &ra, &dec);
    horizontal(d, lat, lon, ra, dec, az, el);
}

/* Sunrise and sunset (Unix seconds) of the day holding t, by the sunrise equation. In polar night
 * both fall on the solar noon; under the midnight sun they are 12 hours either side of it. */
static void sunrise_sunset(double t, double lat, double lon, double *rise, double *set) {
    double jd = t / 86400.0 + 2440587.5;
    double n = ceil(jd - 2451545.0 - 0.0009 - 0.5);
    double js = n + 0.0009 - lon / 360.0;
    double m = norm360(357.5291 + 0.98560028 * js) * DEG;
    double c = 1.9148 * sin(m) + 0.02 * sin(2 * m) + 0.0003 * sin(3 * m);
    double l = norm360(m / DEG + c + 180.0 + 102.9372) * DEG;
    double transit = 2451545.0 + js + 0.0053 * sin(m) - 0.0069 * sin(2 * l);
    double dec = asin(sin(l) * sin(23.4397 * DEG));
    double cw = (sin(-0.833 * DEG) - sin(lat * DEG) * sin(dec)) / (cos(lat * DEG) * cos(dec));
    if (cw > 1) cw = 1;
    if (cw < -1) cw = -1;
    double w = acos(cw) / DEG;
    *rise = (transit - w / 360.0 - 2440587.5) * 86400.0;
    *set = (transit + w / 360.0 - 2440587.5) * 86400.0;
}

/* First crossing of the horizon by the moon within the day after start: dir 1 rise, -1 set, 0 none. */
static long moon_crossing(double start, double lat, double lon, int dir) {
    double az, prev, el;
    moon_position(start, lat, lon, &az, &prev);
    for (int i = 1; i <= 24 * 12; i++) {
        double t = start + i * 300.0;
        moon_position(t, lat, lon, &az, &el);
        if ((dir > 0 && prev < 0 && el >= 0) || (dir < 0 && prev >= 0 && el < 0)) return (long) t;
        prev = el;
    }
    return 0;
}

/* Moon age as a fraction of the synodic month, 0 new, 0.5 full. */
static double moon_phase(double t) {
    double jd = t / 86400.0 + 2440587.5;
    double p = fmod((jd - 2451550.1) / 29.530588853, 1.0);
    return p < 0 ? p + 1 : p;
}

/* Initial great-circle bearing (degrees from north, clockwise) from the first place to the second. */
static double bearing(double lat1, double lon1, double lat2, double lon2) {
    double dl = (lon2 - lon1) * DEG, p1 = lat1 * DEG, p2 = lat2 * DEG;
    return norm360(atan2(sin(dl) * cos(p2), cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)) / DEG);
}

/* The angle (degrees) between two directions given as azimuth and elevation. */
static double angle_between(double az1, double el1, double az2, double el2) {
    double c = sin(el1 * DEG) * sin(el2 * DEG) + cos(el1 * DEG) * cos(el2 * DEG) * cos((az1 - az2) * DEG);
    return acos(fmax(-1, fmin(1, c))) / DEG;
}

/* Great-circle distance in metres. */
static double distance_m(double lat1, double lon1, double lat2, double lon2) {
    double dphi = (lat2 - lat1) * DEG, dl = (lon2 - lon1) * DEG;
    double a = sin(dphi / 2) * sin(dphi / 2) + cos(lat1 * DEG) * cos(lat2 * DEG) * sin(dl / 2) * sin(dl / 2);
    return 2 * 6371008.8 * atan2(sqrt(a), sqrt(1 - a));
}

/* ---- the points of the extracted cells ---- */

typedef struct {
    char id[64], countries[64], name[192];
    int type, elevation, prominence;
    double lat, lon, distance;
} Point;

/* The point a tap or a long press marked last (no id: none), the end of the routes from and to it. */
static Point marked;

/* The points of every cell file in dir, each once (a cell's archives of each kind list the same
 * points): files that begin with the stand-in server's "# PeakVisor stand-in cell" line, then one
 * point a line, id, type, latitude, longitude, elevation, prominence, countries, name, tab-separated.
 * Distances (metres) are from (lat, lon). Returns the count, *out malloc'ed. */
static int cell_points(const char *dir, double lat, double lon, Point **out) {
    int n = 0, cap = 16;
    *out = malloc(cap * sizeof(Point));
    DIR *d = dir[0] ? opendir(dir) : NULL;
    struct dirent *e;
    while (d && (e = readdir(d))) {
        char path[PATH_MAX], line[512];
        snprintf(path, sizeof path, "%s/%s", dir, e->d_name);
        FILE *f = fopen(path, "r");
        if (!f) continue;
        if (!fgets(line, sizeof line, f) || strncmp(line, "# PeakVisor stand-in cell", 25) != 0) { fclose(f); continue; }
        while (fgets(line, sizeof line, f)) {
            Point p = {0};
            if (sscanf(line, "%63[^\t]\t%d\t%lf\t%lf\t%d\t%d\t%63[^\t]\t%191[^\n]", p.id, &p.type, &p.lat, &p.lon,
                       &p.elevation, &p.prominence, p.countries, p.name) != 8) continue;
            int known = 0;
            for (int i = 0; i < n && !known; i++) known = strcmp((*out)[i].id, p.id) == 0;
            if (known) continue;
            p.distance = distance_m(lat, lon, p.lat, p.lon);
            if (n == cap) *out = realloc(*out, (cap *= 2) * sizeof(Point));
            (*out)[n++] = p;
        }
        fclose(f);
    }
    if (d) closedir(d);
    return n;
}

static void keep_dir(JNIEnv *env, jstring dir) {
    if (!dir) return;
    const char *s = (*env)->GetStringUTFChars(env, dir, NULL);
    snprintf(cells_dir, sizeof cells_dir, "%s", s);
    (*env)->ReleaseStringUTFChars(env, dir, s);
}

/* decodeFiles: the real library decodes the extracted DEM cells (.edem) into its own form (.hdem),
 * which CellCacheManager then counts as the cell's cached file, and the app deletes the .edem files
 * as temporary. The stand-in's cells are plain text already: decoding renames them. */
static void decode_cells(JNIEnv *env, jstring dir) {
    keep_dir(env, dir);
    DIR *d = cells_dir[0] ? opendir(cells_dir) : NULL;
    struct dirent *e;
    while (d && (e = readdir(d))) {
        size_t len = strlen(e->d_name);
        if (len < 5 || strcmp(e->d_name + len - 5, ".edem") != 0) continue;
        char from[PATH_MAX], to[PATH_MAX];
        snprintf(from, sizeof from, "%s/%s", cells_dir, e->d_name);
        snprintf(to, sizeof to, "%s/%.*s.hdem", cells_dir, (int) len - 5, e->d_name);
        rename(from, to);
    }
    if (d) closedir(d);
}

/* ---- JNI helpers ---- */

static jobject new_object(JNIEnv *env, const char *cls_name) {
    jclass cls = (*env)->FindClass(env, cls_name);
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
}

static void set_field(JNIEnv *env, jobject o, const char *name, const char *sig, jobject value) {
    jclass cls = (*env)->GetObjectClass(env, o);
    (*env)->SetObjectField(env, o, (*env)->GetFieldID(env, cls, name, sig), value);
}

static jfloatArray float_array(JNIEnv *env, const float *values, int n) {
    jfloatArray a = (*env)->NewFloatArray(env, n);
    (*env)->SetFloatArrayRegion(env, a, 0, n, values);
    return a;
}

static jobjectArray no_points(JNIEnv *env) {
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "tips/routes/peakvisor/model/jni/PeakPoint"), NULL);
}

/* A jni.PeakPoint of a cell point, its countries parsed as the app's parseCountries does. */
static jobject peak_point(JNIEnv *env, const Point *p) {
    jclass cls = (*env)->FindClass(env, "tips/routes/peakvisor/model/jni/PeakPoint");
    jobject o = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(DDD)V"), p->lat, p->lon, (jdouble) p->elevation);
    (*env)->SetIntField(env, o, (*env)->GetFieldID(env, cls, "type", "I"), p->type);
    (*env)->SetIntField(env, o, (*env)->GetFieldID(env, cls, "prominence", "I"), p->prominence);
    (*env)->SetDoubleField(env, o, (*env)->GetFieldID(env, cls, "distance", "D"), p->distance);
    set_field(env, o, "id", "Ljava/lang/String;", (*env)->NewStringUTF(env, p->id));
    set_field(env, o, "name", "Ljava/lang/String;", (*env)->NewStringUTF(env, p->name));
    jstring countries = (*env)->NewStringUTF(env, p->countries);
    (*env)->CallVoidMethod(env, o, (*env)->GetMethodID(env, cls, "parseCountries", "(Ljava/lang/String;)V"), countries);
    (*env)->DeleteLocalRef(env, countries);
    return o;
}

static int by_distance(const void *a, const void *b) {
    double d = ((const Point *) a)->distance - ((const Point *) b)->distance;
    return d < 0 ? -1 : d > 0;
}

/* The points of dir within reach metres of (lat, lon), nearest first. */
static jobjectArray points_within(JNIEnv *env, const char *dir, double lat, double lon, double reach) {
    Point *p;
    int n = cell_points(dir, lat, lon, &p), k = 0;
    for (int i = 0; i < n; i++) if (p[i].distance <= reach) p[k++] = p[i];
    qsort(p, k, sizeof(Point), by_distance);
    jobjectArray a = (*env)->NewObjectArray(env, k, (*env)->FindClass(env, "tips/routes/peakvisor/model/jni/PeakPoint"), NULL);
    for (int i = 0; i < k; i++) {
        jobject o = peak_point(env, &p[i]);
        (*env)->SetObjectArrayElement(env, a, i, o);
        (*env)->DeleteLocalRef(env, o);
    }
    free(p);
    return a;
}

/* The points of a jni.Trail as rows {lat, lon, alt}; returns the count, *out malloc'ed. */
static int trail_points(JNIEnv *env, jobject trail, double **out) {
    jclass cls = (*env)->GetObjectClass(env, trail);
    jobjectArray rows = (*env)->GetObjectField(env, trail, (*env)->GetFieldID(env, cls, "points", "[[D"));
    int n = rows ? (*env)->GetArrayLength(env, rows) : 0;
    *out = calloc(n > 0 ? n * 3 : 1, sizeof(double));
    for (int i = 0; i < n; i++) {
        jdoubleArray row = (*env)->GetObjectArrayElement(env, rows, i);
        int len = row ? (*env)->GetArrayLength(env, row) : 0;
        (*env)->GetDoubleArrayRegion(env, row, 0, len < 3 ? len : 3, *out + i * 3);
        (*env)->DeleteLocalRef(env, row);
    }
    return n;
}

/* List<Pair<Float, Float>> of (distance from the start in metres, altitude) along the points. */
static jobject profile_list(JNIEnv *env, const double *p, int n) {
    jclass list_cls = (*env)->FindClass(env, "java/util/ArrayList");
    jobject list = (*env)->NewObject(env, list_cls, (*env)->GetMethodID(env, list_cls, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, list_cls, "add", "(Ljava/lang/Object;)Z");
    jclass pair_cls = (*env)->FindClass(env, "android/util/Pair");
    jmethodID pair_init = (*env)->GetMethodID(env, pair_cls, "<init>", "(Ljava/lang/Object;Ljava/lang/Object;)V");
    jclass float_cls = (*env)->FindClass(env, "java/lang/Float");
    jmethodID box = (*env)->GetStaticMethodID(env, float_cls, "valueOf", "(F)Ljava/lang/Float;");
    double along = 0;
    for (int i = 0; i < n; i++) {
        if (i > 0) along += distance_m(p[3 * i - 3], p[3 * i - 2], p[3 * i], p[3 * i + 1]);
        jobject x = (*env)->CallStaticObjectMethod(env, float_cls, box, (jfloat) along);
        jobject y = (*env)->CallStaticObjectMethod(env, float_cls, box, (jfloat) p[3 * i + 2]);
        jobject pair = (*env)->NewObject(env, pair_cls, pair_init, x, y);
        (*env)->CallBooleanMethod(env, list, add, pair);
        (*env)->DeleteLocalRef(env, x);
        (*env)->DeleteLocalRef(env, y);
        (*env)->DeleteLocalRef(env, pair);
    }
    return list;
}

/* ---- CppBridge ---- */

JNIEXPORT void FN(initializeCrashlyticsLogger)(JNIEnv *env, jclass c, jboolean show) {}

JNIEXPORT void FN(setWorldAxes)(JNIEnv *env, jclass c, jint which, jint x, jint y) {
    if (which == 0 || which == 1) { world_axes[which][0] = x; world_axes[which][1] = y; }
}

JNIEXPORT void FN(setOrientation)(JNIEnv *env, jclass c, jint orientation) {}

JNIEXPORT void FN(updateSurface)(JNIEnv *env, jclass c, jint width, jint height) { view_width = width; view_height = height; }

JNIEXPORT void FN(loadBitmap)(JNIEnv *env, jclass c, jint id, jbyteArray pixels, jint w, jint h) {}

/* Each frame GLEnvironmentRenderer hands the camera's field of view, then its tilt and heading negated: the view kept. */
JNIEXPORT void FN(renderCompass)(JNIEnv *env, jclass c, jdouble fov, jdouble tilt, jdouble heading, jdouble pitchOffset,
                                 jint compassEnabled, jint mode, jboolean surfaceUpdates, jfloatArray aligner, jfloat offsetF,
                                 jfloat offsetE, jobject buffer) {
    view_fov = fov; view_elevation = -tilt; view_azimuth = norm360(-heading);
}

/* Where the last touch went down, and whether it was dragged since. */
static float touch_x, touch_y;
static int touch_dragged;

/* The direction (degrees) of the surface's pixel (x, y): the view's heading and tilt at the surface's middle, and the
 * field of view across its height (the projection's, CameraMatrices.updateProjection), the same focal length across. */
static void view_direction(double x, double y, double *az, double *el) {
    double focal = view_height / 2.0 / tan(view_fov / 2 * DEG);
    *az = norm360(view_azimuth + atan((x - view_width / 2.0) / focal) / DEG);
    *el = view_elevation + atan((view_height / 2.0 - y) / focal) / DEG;
}

/* Of the n points p, the nearest the panorama sees within reach (degrees) of the direction (az, el), its own direction
 * in near_az, near_el; -1 for none. With labelled, only those that lie left of and below it: the AR view draws a
 * point's label to the right of and above the point. */
static int nearest_point(Point *p, int n, double az, double el, double reach, int labelled, double *near_az, double *near_el) {
    int near = -1;
    for (int i = 0; i < n; i++) {
        double p_az = bearing(last_lat, last_lon, p[i].lat, p[i].lon), p_el = atan2(p[i].elevation - last_alt, p[i].distance) / DEG;
        if (labelled && (norm360(az - p_az) > 180 || p_el > el)) continue;
        double off = angle_between(az, el, p_az, p_el);
        if (p[i].distance <= visible_reach && off < reach) { reach = off; near = i; *near_az = p_az; *near_el = p_el; }
    }
    return near;
}

/* A tap at the last touch's place marks the nearest point within a label's reach left of and below it, whose label
 * the tap hit (none: none is marked). */
static void tap_mark(void) {
    if (view_width <= 0) return;
    Point *p;
    double az, el, near_az, near_el;
    view_direction(touch_x, touch_y, &az, &el);
    int n = cell_points(cells_dir, last_lat, last_lon, &p), near = nearest_point(p, n, az, el, LABEL_REACH, 1, &near_az, &near_el);
    marked.id[0] = 0;
    if (near >= 0) marked = p[near];
    free(p);
}

/* No touch, drag or release is the stand-in's own (it moves no 3D view): none is taken. A touch released undragged,
 * a tap, marks the point whose label it hit (tap_mark); the app's label tap shows its card. */
JNIEXPORT jboolean FN(onTouch)(JNIEnv *env, jclass c, jint action, jfloat x, jfloat y) {
    touch_x = x; touch_y = y; touch_dragged = 0;
    return JNI_FALSE;
}

JNIEXPORT jboolean FN(onDrag)(JNIEnv *env, jclass c, jint action, jfloat dx, jfloat dy, jfloat x, jfloat y) {
    touch_dragged = 1;
    return JNI_FALSE;
}

JNIEXPORT void FN(onUp)(JNIEnv *env, jclass c, jint action) {
    if (!touch_dragged) tap_mark();
}

JNIEXPORT void FN(addTrail)(JNIEnv *env, jclass c, jobject trail) {}

JNIEXPORT void FN(hideTrail)(JNIEnv *env, jclass c, jlong id) {}

JNIEXPORT void FN(decodeFiles)(JNIEnv *env, jclass c, jstring dir) { decode_cells(env, dir); }

JNIEXPORT void FN(cancelPanorama)(JNIEnv *env, jclass c) { cancel_requested = 1; }

JNIEXPORT jboolean FN(legacyMode)(JNIEnv *env, jclass c, jboolean is_legacy) {
    legacy = is_legacy;
    return legacy;
}

JNIEXPORT void FN(setVRSubscriber)(JNIEnv *env, jclass c, jobject subscriber) {
    if (vr_subscriber) (*env)->DeleteGlobalRef(env, vr_subscriber);
    vr_subscriber = subscriber ? (*env)->NewGlobalRef(env, subscriber) : NULL;
    marked.id[0] = 0;
}

/* The renderer is ready once its GL state exists: tell the subscriber, VR unless legacy mode. */
JNIEXPORT void FN(initOpenGL)(JNIEnv *env, jclass c, jboolean legacy_mode, jstring dir) {
    legacy = legacy_mode;
    if (!vr_subscriber) return;
    jclass cls = (*env)->GetObjectClass(env, vr_subscriber);
    (*env)->CallVoidMethod(env, vr_subscriber, (*env)->GetMethodID(env, cls, "onVrReady", "(Z)V"), (jboolean) !legacy_mode);
}

JNIEXPORT jfloatArray FN(getRotationMatrix)(JNIEnv *env, jclass c) { return float_array(env, rotation, 16); }

/* No aligner runs here: no correction (index 4 = 1 would mean the aligner started on its own). */
JNIEXPORT jfloatArray FN(getAlignerCorrection)(JNIEnv *env, jclass c) {
    float none[5] = {0, 0, 0, 0, 0};
    return float_array(env, none, 5);
}

JNIEXPORT jint FN(updateCompass)(JNIEnv *env, jclass c, jstring dir, jdouble lat, jdouble lon, jdouble alt, jboolean animated) {
    last_lat = lat; last_lon = lon; last_alt = alt; have_position = 1;
    keep_dir(env, dir);
    return 0;
}

JNIEXPORT jdoubleArray FN(getSunsetSunrise)(JNIEnv *env, jclass c, jdouble lat, jdouble lon, jlong t) {
    double v[2];
    sunrise_sunset((double) t, lat, lon, &v[0], &v[1]);
    jdoubleArray a = (*env)->NewDoubleArray(env, 2);
    (*env)->SetDoubleArrayRegion(env, a, 0, 2, v);
    return a;
}

/* Sun and moon for the time at the last position the app gave (updateCompass or a panorama). */
static jobject sun_moon_data(JNIEnv *env, jlong t) {
    jobject o = new_object(env, "tips/routes/peakvisor/model/jni/SunMoonData");
    jclass cls = (*env)->GetObjectClass(env, o);
    double rise, set, az, sun_el, moon_el;
    sunrise_sunset((double) t, last_lat, last_lon, &rise, &set);
    sun_position((double) t, last_lat, last_lon, &az, &sun_el);
    moon_position((double) t, last_lat, last_lon, &az, &moon_el);
    double day_start = floor((double) t / 86400.0) * 86400.0;
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, cls, "time", "J"), t);
    (*env)->SetFloatField(env, o, (*env)->GetFieldID(env, cls, "moonPhase", "F"), (jfloat) moon_phase((double) t));
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, cls, "sunrise", "J"), (jlong) rise);
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, cls, "sunset", "J"), (jlong) set);
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, cls, "moonrise", "J"), moon_crossing(day_start, last_lat, last_lon, 1));
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, cls, "moonset", "J"), moon_crossing(day_start, last_lat, last_lon, -1));
    (*env)->SetFloatField(env, o, (*env)->GetFieldID(env, cls, "sunElevation", "F"), (jfloat) sun_el);
    (*env)->SetFloatField(env, o, (*env)->GetFieldID(env, cls, "moonElevation", "F"), (jfloat) moon_el);
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, cls, "length", "J"), (jlong) (set - rise));
    return o;
}

JNIEXPORT jobject FN(updateSunMoonPosition)(JNIEnv *env, jclass c, jlong t) { return sun_moon_data(env, t); }

static void call_subscriber(JNIEnv *env, const char *name, const char *sig, ...) {
    va_list args;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, vr_subscriber, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, vr_subscriber), name, sig), args);
    va_end(args);
}

/* A long press at (x, y), in its direction (view_direction). Within reach of the sun or the moon (where
 * updateSunMoonPosition puts them now), their panel shows (true for the sun); else the nearest point the panorama sees
 * in that direction is marked and its card shown, or, none in reach, none is marked and the card hides. */
JNIEXPORT void FN(onLongTap)(JNIEnv *env, jclass c, jfloat x, jfloat y) {
    if (!vr_subscriber || view_width <= 0) return;
    double now = (double) time(NULL), az, el, sun_az, sun_el, moon_az, moon_el;
    view_direction(x, y, &az, &el);
    sun_position(now, last_lat, last_lon, &sun_az, &sun_el);
    moon_position(now, last_lat, last_lon, &moon_az, &moon_el);
    int sun = angle_between(az, el, sun_az, sun_el) < TAP_REACH;
    marked.id[0] = 0;
    if (sun || angle_between(az, el, moon_az, moon_el) < TAP_REACH) {
        call_subscriber(env, "hidePopover", "()V");
        call_subscriber(env, "showSunMoonInfoPanel", "(ZLtips/routes/peakvisor/model/jni/SunMoonData;)V", (jboolean) sun,
                        sun_moon_data(env, (jlong) now));
        return;
    }
    call_subscriber(env, "hideSunMoonInfoPanel", "()V");
    Point *p;
    double near_az = 0, near_el = 0;
    int n = cell_points(cells_dir, last_lat, last_lon, &p), near = nearest_point(p, n, az, el, TAP_REACH, 0, &near_az, &near_el);
    if (near >= 0) {
        marked = p[near];
        jstring id = (*env)->NewStringUTF(env, marked.id), url = (*env)->NewStringUTF(env, ""),
                name = (*env)->NewStringUTF(env, marked.name), countries = (*env)->NewStringUTF(env, marked.countries);
        call_subscriber(env, "showPopover", "(Ljava/lang/String;FFFLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                        id, (jfloat) near_az, (jfloat) near_el, (jfloat) marked.distance, url, name, countries);
    } else {
        call_subscriber(env, "hidePopover", "()V");
    }
    free(p);
}

/* The sun's path over the given day as (azimuth, elevation) pairs every 10 minutes while it is up,
 * and its position at the highest point in sunPosition. */
JNIEXPORT jobject FN(getSunTrailsVerticesData)(JNIEnv *env, jclass c, jdouble lat, jdouble lon, jdouble elevation,
                                               jint year, jint month, jint day) {
    struct tm tm = {0};
    tm.tm_year = year - 1900; tm.tm_mon = month - 1; tm.tm_mday = day; tm.tm_hour = 12;
    double noon = (double) timegm(&tm) - lon / 15.0 * 3600.0;
    float path[2 * 145], top[2] = {0, -90};
    int n = 0;
    for (int i = -72; i <= 72; i++) {
        double az, el;
        sun_position(noon + i * 600.0, lat, lon, &az, &el);
        if (el > top[1]) { top[0] = (float) az; top[1] = (float) el; }
        if (el < -0.833) continue;
        path[n++] = (float) az;
        path[n++] = (float) el;
    }
    jobject s = new_object(env, "tips/routes/peakvisor/model/jni/Silhouette");
    set_field(env, s, "position", "[F", float_array(env, path, n));
    set_field(env, s, "sunPosition", "[F", float_array(env, top, 2));
    return s;
}

/* The degree cells to keep around (lat, lon): {latMin, lonMin, latMax, lonMax}, one more degree
 * of radius per vicinity level. */
JNIEXPORT jintArray FN(getRequiredVicinity)(JNIEnv *env, jclass c, jint lat, jint lon, jint level) {
    int r = 1 + (level > 0 ? level : 0);
    jint v[4] = {lat - r < -89 ? -89 : lat - r, lon - r, lat + r > 89 ? 89 : lat + r, lon + r};
    jintArray a = (*env)->NewIntArray(env, 4);
    (*env)->SetIntArrayRegion(env, a, 0, 4, v);
    return a;
}

/* ISO codes of the countries whose bounding box holds the point, ';'-separated. */
static const struct { const char *id; float s, w, n, e; } countries[] = {
    {"CH", 45.8f, 5.9f, 47.9f, 10.5f}, {"AT", 46.4f, 9.5f, 49.0f, 17.2f}, {"IT", 36.6f, 6.6f, 47.1f, 18.5f},
    {"FR", 42.3f, -4.8f, 51.1f, 8.2f}, {"DE", 47.3f, 5.9f, 55.1f, 15.0f}, {"ES", 36.0f, -9.3f, 43.8f, 3.3f},
    {"AD", 42.4f, 1.4f, 42.7f, 1.8f}, {"SI", 45.4f, 13.4f, 46.9f, 16.6f}, {"LI", 47.0f, 9.5f, 47.3f, 9.6f},
    {"PL", 49.0f, 14.1f, 54.8f, 24.1f}, {"SK", 47.7f, 16.8f, 49.6f, 22.6f}, {"CZ", 48.6f, 12.1f, 51.1f, 18.9f},
    {"NO", 58.0f, 4.6f, 71.2f, 31.1f}, {"SE", 55.3f, 11.1f, 69.1f, 24.2f}, {"GB", 49.9f, -8.2f, 60.9f, 1.8f},
    {"GR", 34.8f, 19.4f, 41.8f, 28.2f}, {"TR", 35.8f, 26.0f, 42.1f, 44.8f}, {"GE", 41.0f, 40.0f, 43.6f, 46.7f},
    {"NP", 26.3f, 80.1f, 30.4f, 88.2f}, {"CN", 18.2f, 73.5f, 53.6f, 134.8f}, {"IN", 6.7f, 68.1f, 35.7f, 97.4f},
    {"PK", 23.6f, 60.9f, 37.1f, 77.8f}, {"JP", 24.0f, 122.9f, 45.6f, 145.8f}, {"NZ", -47.3f, 166.4f, -34.4f, 178.6f},
    {"AU", -43.7f, 113.3f, -10.7f, 153.6f}, {"US", 24.5f, -124.8f, 49.4f, -66.9f}, {"CA", 41.7f, -141.0f, 83.1f, -52.6f},
    {"MX", 14.5f, -118.4f, 32.7f, -86.7f}, {"PE", -18.4f, -81.4f, -0.0f, -68.7f}, {"AR", -55.1f, -73.6f, -21.8f, -53.6f},
    {"CL", -56.0f, -75.7f, -17.5f, -66.4f}, {"BO", -22.9f, -69.6f, -9.7f, -57.5f}, {"TZ", -11.7f, 29.3f, -1.0f, 40.4f},
    {"KE", -4.7f, 33.9f, 5.0f, 41.9f}, {"MA", 27.7f, -13.2f, 35.9f, -1.0f}, {"ZA", -34.8f, 16.5f, -22.1f, 32.9f},
};

JNIEXPORT jstring FN(getCountryIdsFor)(JNIEnv *env, jclass c, jdouble lat, jdouble lon) {
    char ids[256] = "";
    for (size_t i = 0; i < sizeof countries / sizeof countries[0]; i++) {
        if (lat < countries[i].s || lat > countries[i].n || lon < countries[i].w || lon > countries[i].e) continue;
        if (ids[0]) strcat(ids, ";");
        strcat(ids, countries[i].id);
    }
    return (*env)->NewStringUTF(env, ids);
}

/* The name of the nearest point of the cells; without any, the place as its coordinates, e.g.
 * "46.5577° N, 7.9806° E". */
JNIEXPORT jstring FN(getPlaceName)(JNIEnv *env, jclass c, jdouble lat, jdouble lon) {
    Point *p;
    int n = cell_points(cells_dir, lat, lon, &p), near = -1;
    for (int i = 0; i < n; i++) if (p[i].name[0] && (near < 0 || p[i].distance < p[near].distance)) near = i;
    jstring name = near >= 0 ? (*env)->NewStringUTF(env, p[near].name) : NULL;
    free(p);
    if (name) return name;
    char s[64];
    snprintf(s, sizeof s, "%.4f\xc2\xb0 %c, %.4f\xc2\xb0 %c", fabs(lat), lat >= 0 ? 'N' : 'S', fabs(lon), lon >= 0 ? 'E' : 'W');
    return (*env)->NewStringUTF(env, s);
}

/* The cell point with that id, or -1; *p (malloc'ed) holds the points, distances from the last position. */
static int find_point(JNIEnv *env, jstring id, Point **p) {
    const char *want = id ? (*env)->GetStringUTFChars(env, id, NULL) : "";
    int n = cell_points(cells_dir, last_lat, last_lon, p), found = -1;
    for (int i = 0; i < n && found < 0; i++) if (strcmp((*p)[i].id, want) == 0) found = i;
    if (id) (*env)->ReleaseStringUTFChars(env, id, want);
    return found;
}

JNIEXPORT jobject FN(getEntry)(JNIEnv *env, jclass c, jstring id) {
    Point *p;
    int i = find_point(env, id, &p);
    jobject o = i >= 0 ? peak_point(env, &p[i]) : NULL;
    free(p);
    return o;
}

/* A description template in the placeholders the info panel localises: "<name>{IS}{PEAK}.", with the
 * name and type of the cell point of that id where there is one, else those passed in. */
JNIEXPORT jstring FN(getEntryDescription)(JNIEnv *env, jclass c, jstring id, jint type, jstring name, jdouble lat, jdouble lon) {
    static const char *types[] = {"{PEAK}", "{PEAK}", "{CASTLE}", "{MOUNTAIN_HUT}", "{VIEW_POINT}", "{PARKING}", "{PISTE}",
                                  "{FUNICULAR}", "{PLACE}", "{GLACIER}", "{LAKE}", "{PASS}"};
    Point *p;
    int found = find_point(env, id, &p);
    if (found >= 0) type = p[found].type;
    const char *n = found >= 0 ? p[found].name : name ? (*env)->GetStringUTFChars(env, name, NULL) : "";
    char s[512];
    if (type >= 0 && type < (jint) (sizeof types / sizeof types[0]))
        snprintf(s, sizeof s, "%s{IS}%s.", n, types[type]);
    else
        snprintf(s, sizeof s, "%s.", n);
    if (found < 0 && name) (*env)->ReleaseStringUTFChars(env, name, n);
    free(p);
    return (*env)->NewStringUTF(env, s);
}

/* The points of the cells that the panorama at the last position sees: those within its reach. */
JNIEXPORT jobjectArray FN(getPeaks)(JNIEnv *env, jclass c) { return points_within(env, cells_dir, last_lat, last_lon, visible_reach); }

JNIEXPORT jobjectArray FN(getCheckinables)(JNIEnv *env, jclass c, jdouble lat, jdouble lon, jdouble alt) {
    return points_within(env, cells_dir, lat, lon, CHECKIN_REACH);
}

/* The points of the cells in dir (GeofenceCheckIn hands the maps folder) within check-in reach. */
JNIEXPORT jobjectArray FN(getPotentialCheckinsInTheArea)(JNIEnv *env, jclass c, jstring dir, jdouble lat, jdouble lon, jdouble alt) {
    keep_dir(env, dir);
    return points_within(env, cells_dir, lat, lon, CHECKIN_REACH);
}

/* A plain route between two places: the straight line, its ascent and descent from the two ends' elevations, a profile of
 * 21 points along it (their elevations in proportion between the ends') and its time at a walking pace (Naismith's: 5 km
 * an hour, and an hour more for each 600 m up). */
static jobject straight_route(JNIEnv *env, double lat1, double lon1, double alt1, double lat2, double lon2, double alt2) {
    enum { N = 21 };
    double p[3 * N], d = distance_m(lat1, lon1, lat2, lon2), up = fmax(alt2 - alt1, 0), down = fmax(alt1 - alt2, 0);
    for (int i = 0; i < N; i++) {
        double f = i / (N - 1.0);
        p[3 * i] = lat1 + (lat2 - lat1) * f; p[3 * i + 1] = lon1 + (lon2 - lon1) * f; p[3 * i + 2] = alt1 + (alt2 - alt1) * f;
    }
    jobject r = new_object(env, "tips/routes/peakvisor/model/jni/Route");
    jclass cls = (*env)->GetObjectClass(env, r);
    (*env)->SetIntField(env, r, (*env)->GetFieldID(env, cls, "distance", "I"), (jint) lround(d));
    (*env)->SetIntField(env, r, (*env)->GetFieldID(env, cls, "ascent", "I"), (jint) lround(up));
    (*env)->SetIntField(env, r, (*env)->GetFieldID(env, cls, "descent", "I"), (jint) lround(down));
    (*env)->SetIntField(env, r, (*env)->GetFieldID(env, cls, "time", "I"), (jint) lround((d / 5000.0 + up / 600.0) * 3600));
    set_field(env, r, "profile", "Ljava/util/List;", profile_list(env, p, N));
    return r;
}

/* The routes from the point a tap or a long press marked to the device's place (the last position the app gave), and
 * back; none while no point is marked. */
JNIEXPORT jobject FN(routeFromTap)(JNIEnv *env, jclass c) {
    return marked.id[0] ? straight_route(env, marked.lat, marked.lon, marked.elevation, last_lat, last_lon, last_alt) : NULL;
}

JNIEXPORT jobject FN(routeToTap)(JNIEnv *env, jclass c) {
    return marked.id[0] ? straight_route(env, last_lat, last_lon, last_alt, marked.lat, marked.lon, marked.elevation) : NULL;
}

JNIEXPORT jintArray FN(getZoomIndices)(JNIEnv *env, jclass c) { return (*env)->NewIntArray(env, 0); }

JNIEXPORT jobject FN(getProfilePoints)(JNIEnv *env, jclass c, jobject trail) {
    double *p;
    int n = trail_points(env, trail, &p);
    jobject list = profile_list(env, p, n);
    free(p);
    return list;
}

/* A width x height RGBA map of the trail: a light ground with the track drawn in its bounding box. */
JNIEXPORT void FN(makeSnapshot)(JNIEnv *env, jclass c, jobject trail, jstring dir, jint w, jint h, jobject callback) {
    double *p;
    int n = trail_points(env, trail, &p);
    unsigned char *px = malloc((size_t) w * h * 4 + 1);
    for (long i = 0; i < (long) w * h; i++) { px[4 * i] = 0xe8; px[4 * i + 1] = 0xe4; px[4 * i + 2] = 0xd8; px[4 * i + 3] = 0xff; }
    double s = 90, no = -90, we = 180, e = -180;
    for (int i = 0; i < n; i++) {
        s = fmin(s, p[3 * i]); no = fmax(no, p[3 * i]); we = fmin(we, p[3 * i + 1]); e = fmax(e, p[3 * i + 1]);
    }
    double span = fmax(fmax(no - s, e - we), 1e-9);
    for (int i = 0; i < n; i++) {
        int x = (int) ((p[3 * i + 1] - we) / span * (w - 1)), y = (int) ((no - p[3 * i]) / span * (h - 1));
        if (x < 0 || y < 0 || x >= w || y >= h) continue;
        unsigned char *q = px + 4 * ((long) y * w + x);
        q[0] = 0xd0; q[1] = 0x20; q[2] = 0x20;
    }
    jobject snap = new_object(env, "tips/routes/peakvisor/model/jni/Snapshot");
    jclass cls = (*env)->GetObjectClass(env, snap);
    jbyteArray map = (*env)->NewByteArray(env, w * h * 4);
    (*env)->SetByteArrayRegion(env, map, 0, w * h * 4, (jbyte *) px);
    (*env)->SetIntField(env, snap, (*env)->GetFieldID(env, cls, "result", "I"), n > 0 ? 0 : -1);
    set_field(env, snap, "map", "[B", map);
    set_field(env, snap, "profile", "Ljava/util/List;", profile_list(env, p, n));
    set_field(env, snap, "points", "[Ltips/routes/peakvisor/model/jni/PeakPoint;", no_points(env));
    free(px);
    free(p);
    jclass cb = (*env)->GetObjectClass(env, callback);
    (*env)->CallVoidMethod(env, callback, (*env)->GetMethodID(env, cb, "onResult", "(Ltips/routes/peakvisor/model/jni/Snapshot;)V"), snap);
}

/* The panorama in `segments` pieces, each a plain sky-to-ground RGBA image with a flat horizon
 * silhouette and the sun's position; reported through the listener, then complete. Returns the
 * zoom level 0 (anything above -1000 is success for the caller). PanoramaManager passes the
 * visibility radius (metres) as the peaks setting: getPeaks answers the points within it. */
JNIEXPORT jint FN(makeProgressivePanorama)(JNIEnv *env, jclass c, jstring jni_dir, jstring gl_dir, jdouble lat, jdouble lon,
                                           jdouble alt, jint segments, jobject listener, jboolean show_moon, jint visibility_radius,
                                           jboolean cpp_legacy) {
    enum { W = 128, H = 64 };
    last_lat = lat; last_lon = lon; last_alt = alt; have_position = 1;
    keep_dir(env, jni_dir);
    if (visibility_radius > 0) visible_reach = visibility_radius;
    cancel_requested = 0;
    jclass lc = (*env)->GetObjectClass(env, listener);
    jmethodID on_segment = (*env)->GetMethodID(env, lc, "onSegmentReady", "(Ltips/routes/peakvisor/model/jni/Segment;)V");
    double az, el;
    sun_position((double) time(NULL), lat, lon, &az, &el);
    float sun[2] = {(float) az, (float) el};
    static unsigned char px[W * H * 4];
    for (int y = 0; y < H; y++) {
        for (int x = 0; x < W; x++) {
            unsigned char *q = px + 4 * (y * W + x);
            int sky = y < H / 2;
            q[0] = sky ? 90 + y * 2 : 70; q[1] = sky ? 150 + y : 90; q[2] = sky ? 230 : 60; q[3] = 0xff;
        }
    }
    for (int i = 0; i < segments && !cancel_requested; i++) {
        float horizon[4] = {360.0f * i / segments, 0, 360.0f * (i + 1) / segments, 0};
        jobject sil = new_object(env, "tips/routes/peakvisor/model/jni/Silhouette");
        set_field(env, sil, "position", "[F", float_array(env, horizon, 4));
        set_field(env, sil, "sunPosition", "[F", float_array(env, sun, 2));
        jobject seg = new_object(env, "tips/routes/peakvisor/model/jni/Segment");
        jclass sc = (*env)->GetObjectClass(env, seg);
        jbyteArray img = (*env)->NewByteArray(env, sizeof px);
        (*env)->SetByteArrayRegion(env, img, 0, sizeof px, (jbyte *) px);
        (*env)->SetIntField(env, seg, (*env)->GetFieldID(env, sc, "number", "I"), i);
        (*env)->SetIntField(env, seg, (*env)->GetFieldID(env, sc, "width", "I"), W);
        (*env)->SetIntField(env, seg, (*env)->GetFieldID(env, sc, "height", "I"), H);
        set_field(env, seg, "panorama", "[B", img);
        set_field(env, seg, "silhouette", "Ltips/routes/peakvisor/model/jni/Silhouette;", sil);
        (*env)->CallVoidMethod(env, listener, on_segment, seg);
        if ((*env)->ExceptionCheck(env)) return -1001;
        (*env)->DeleteLocalRef(env, img);
        (*env)->DeleteLocalRef(env, sil);
        (*env)->DeleteLocalRef(env, seg);
    }
    if (cancel_requested) {
        (*env)->CallVoidMethod(env, listener, (*env)->GetMethodID(env, lc, "onError", "(Ljava/lang/String;)V"),
                               (*env)->NewStringUTF(env, "cancelled"));
        return -1001;
    }
    (*env)->CallVoidMethod(env, listener, (*env)->GetMethodID(env, lc, "onComplete", "()V"));
    return 0;
}

/* Extracts the files of a 7z archive into out_dir through libarchive (CellCacheManager passes the
 * folder as the entry too: every file is taken, under its own name). As the LZMA SDK numbers the
 * errors: 8 (read error) for an archive that cannot be opened, 4 (unsupported) for one that is not a
 * readable 7z, 9 (write error) for a file that cannot be written; 0 done. */
JNIEXPORT jint FN(do7zExtractEntry)(JNIEnv *env, jclass c, jstring archive, jstring entry, jstring out_dir) {
    const char *path = (*env)->GetStringUTFChars(env, archive, NULL);
    const char *dir = (*env)->GetStringUTFChars(env, out_dir, NULL);
    FILE *f = fopen(path, "rb");
    int result = f ? 0 : 8;
    if (f) fclose(f);
    struct archive *a = archive_read_new();
    archive_read_support_format_7zip(a);
    if (!result && archive_read_open_filename(a, path, 65536) != ARCHIVE_OK) result = 4;
    struct archive_entry *e;
    int r;
    while (!result && (r = archive_read_next_header(a, &e)) != ARCHIVE_EOF) {
        if (r != ARCHIVE_OK) { result = 4; break; }
        if (archive_entry_filetype(e) != AE_IFREG) continue;
        const char *name = strrchr(archive_entry_pathname(e), '/');
        char target[PATH_MAX];
        snprintf(target, sizeof target, "%s/%s", dir, name ? name + 1 : archive_entry_pathname(e));
        FILE *out = fopen(target, "wb");
        if (!out) { result = 9; break; }
        char buf[65536];
        la_ssize_t n;
        while ((n = archive_read_data(a, buf, sizeof buf)) > 0) fwrite(buf, 1, (size_t) n, out);
        if (fclose(out) != 0 || n < 0) result = n < 0 ? 4 : 9;
    }
    archive_read_free(a);
    (*env)->ReleaseStringUTFChars(env, archive, path);
    (*env)->ReleaseStringUTFChars(env, out_dir, dir);
    return result;
}

/* DownloadRegionManager's own entry point: like CppBridge.decodeFiles. */
JNIEXPORT void JNICALL Java_tips_routes_peakvisor_DownloadRegionManager_decodeFiles(JNIEnv *env, jclass c, jstring dir) { decode_cells(env, dir); }
