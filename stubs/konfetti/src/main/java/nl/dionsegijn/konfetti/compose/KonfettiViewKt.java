package nl.dionsegijn.konfetti.compose;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartySystem;

/**
 * Stand-in for Konfetti's Compose view (the confetti library is not served here; its particle renderer is not
 * rebuilt): it draws nothing. For each new list of parties it keeps each party's system for the party's emitting
 * time plus its particles' time to live, then tells the listener, on the main thread, that the system ended and how
 * many are still active, as the library does when a party's confetti is gone.
 */
public final class KonfettiViewKt {
    private KonfettiViewKt() {}

    public static void KonfettiView(Modifier modifier, List<Party> parties, OnParticleSystemUpdateListener updateListener,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1310817132);
        Object shown = composer.rememberedValue();
        if (shown != parties) {
            composer.updateRememberedValue(parties);
            if (updateListener != null) {
                List<Party> ending = new ArrayList<>(parties);
                ending.sort((a, b) -> Long.compare(endsAfterMillis(a), endsAfterMillis(b)));
                Handler main = new Handler(Looper.getMainLooper());
                for (int i = 0; i < ending.size(); i++) {
                    PartySystem system = new PartySystem(ending.get(i));
                    int stillActive = ending.size() - i - 1;
                    main.postDelayed(() -> updateListener.onParticleSystemEnded(system, stillActive), endsAfterMillis(system.party));
                }
            }
        }
        composer.endReplaceableGroup();
    }

    private static long endsAfterMillis(Party party) {
        return party.emitter.emitter.durationMillis + party.timeToLive;
    }
}
