/*
 * Holds the fifteen typography text styles, passed to the constructor in display, headline, title,
 * body and label order, large to small. Ten getters read them back as i2.h0_2 values. Their
 * letters follow the alphabetical order of the style names rather than the constructor order:
 * bodyLarge is a, and after three body, three display and three headline styles labelLarge is j.
 */
package s0;
/** = androidx.compose.material3.Typography */
public final class h4_2 {
    public h4_2(i2.h0_2 displayLarge, i2.h0_2 displayMedium, i2.h0_2 displaySmall, i2.h0_2 headlineLarge, i2.h0_2 headlineMedium,
            i2.h0_2 headlineSmall, i2.h0_2 titleLarge, i2.h0_2 titleMedium, i2.h0_2 titleSmall, i2.h0_2 bodyLarge, i2.h0_2 bodyMedium,
            i2.h0_2 bodySmall, i2.h0_2 labelLarge, i2.h0_2 labelMedium, i2.h0_2 labelSmall) {}
    public final i2.h0_2 a() { throw null; }   // getBodyLarge
    public final i2.h0_2 b() { throw null; }   // getBodyMedium
    public final i2.h0_2 c() { throw null; }   // getBodySmall
    public final i2.h0_2 j() { throw null; }   // getLabelLarge
    public final i2.h0_2 m() { throw null; }   // getTitleLarge
    public final i2.h0_2 n() { throw null; }   // getTitleMedium
    public final i2.h0_2 i() { throw null; }   // getHeadlineSmall
    public final i2.h0_2 g() { throw null; }   // getHeadlineLarge
    public final i2.h0_2 h() { throw null; }   // getHeadlineMedium
    public final i2.h0_2 k() { throw null; }   // getLabelMedium
}
