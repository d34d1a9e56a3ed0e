/*
 * Turns one particle into a single f_2 call chosen by comparing its shape value with two
 * singletons, reading position and size from the particle's getters.
 */
package particles;

import kotlin.jvm.internal.Intrinsics;

import m1.g_2;
import m1.m_2;

import n1.c2_2;
import n1.s1_2;

import p1.f_2;

public abstract class ParticleRenderer {
    public static final void drawParticle(ad.a_2 $this$drawParticle, f_2 drawScope, yc.a_2 particle, c2_2 imageBitmap) {
        Intrinsics.checkNotNullParameter($this$drawParticle, "<this>");
        Intrinsics.checkNotNullParameter(drawScope, "drawScope");
        Intrinsics.checkNotNullParameter(particle, "particle");
        // For the first shape, half of f() and a point offset by that half from (g(), h()) are
        // passed; e.g. g=10, h=20, f=8 gives 4 and (14, 24).
        if (Intrinsics.areEqual($this$drawParticle, ad.a_2.a_3.a)) {
            f_2.e0(drawScope, s1_2.b(particle.a()), particle.f() / 2, g_2.a(particle.g() + (particle.f() / 2), particle.h() + (particle.f() / 2)), 0.0f, null, null, 0, 120, null);
        } else {
            // For the second shape, (g(), h()) and an f() by b() size are passed; any other shape
            // leads to no call.
            if (Intrinsics.areEqual($this$drawParticle, ad.a_2.b_2.a)) {
                f_2.t1(drawScope, s1_2.b(particle.a()), g_2.a(particle.g(), particle.h()), m_2.a(particle.f(), particle.b()), 0.0f, null, null, 0, 120, null);
            }
        }
    }

    /**
     * Kotlin default-argument bridge: mask bit 4 replaces imageBitmap with null; the trailing
     * Object is not read.
     */
    public static void drawParticleWithDefaults(ad.a_2 particleShape, f_2 drawScope, yc.a_2 particle, c2_2 imageBitmap, int i, Object obj) {
        if ((i & 4) != 0) {
            imageBitmap = null;
        }
        drawParticle(particleShape, drawScope, particle, imageBitmap);
    }
}
