/*
 * Returns a gc.a_2 from b() when the platform level, read once through reflection, is at least 34,
 * and otherwise falls back to the superclass result.
 */
package platform;

import fc.c_2;

public class VersionAwareFactory extends wb.a_2 {
    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
    private static final class SdkVersion {
        public static final SdkVersion instance = new SdkVersion();
        public static final Integer sdkInt;

        static {
            Integer value = null;
            Class<?> clazz = null;
            try {
                // Any failure to find or read the field leaves the value null.
                clazz = Class.forName("android.os.Build$VERSION");
                Object raw = clazz.getField("SDK_INT").get(null);
                Integer found = raw instanceof Integer ? (Integer) raw : null;
                value = found != null && found > 0 ? found : null;
            } catch (Throwable ignored) {
            }
            sdkInt = value;
        }
    }

    private final boolean isSdkAtLeast(int sdk) {
        Integer version = SdkVersion.sdkInt;
        // An unknown level counts as new enough, so where the Build class is absent the level-34
        // branch is taken.
        return version == null || version >= sdk;
    }

    @Override
    public c_2 b() {
        return isSdkAtLeast(34) ? new gc.a_2() : super.b();
    }
}
