/*
 * Handles only subclasses of c2_2, through one shared instance: c() tests a class, and b() gets
 * its w2_2 by calling o(3, null, null) on what c2_2.b returns for it.
 */
package com.google.android.gms.internal.auth;

final class a2_2 implements x2_2 {
    private static final a2_2 a = new a2_2();

    private a2_2() {
    }

    public static a2_2 a() {
        return a;
    }

    @Override
    public final w2_2 b(Class cls) {
        if (!c2_2.class.isAssignableFrom(cls)) {
            final String name = cls.getName();
            throw new IllegalArgumentException("Unsupported message type: ".concat(name));
        }
        // Any failure here, the cast to w2_2 included, becomes a RuntimeException that names the
        // class and keeps the cause.
        try {
            return (w2_2) c2_2.b(cls.asSubclass(c2_2.class)).o(3, null, null);
        } catch (final Exception e) {
            final String name2 = cls.getName();
            throw new RuntimeException("Unable to get message info for ".concat(name2), e);
        }
    }

    @Override
    public final boolean c(Class cls) {
        return c2_2.class.isAssignableFrom(cls);
    }
}
