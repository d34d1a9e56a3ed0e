package runtime;
/** = androidx.compose.runtime.Composer (members under their real names) */
public interface Composer extends androidx.compose.runtime.Composer {
}
