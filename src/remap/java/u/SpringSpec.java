package u;
/** = androidx.compose.animation.core.SpringSpec (for javac an interface over the spec types it passes as) */
public interface SpringSpec extends e0_2 {}
