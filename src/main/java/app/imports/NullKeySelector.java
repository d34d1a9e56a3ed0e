package app.imports;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default content type of the lazy list items: always null.
public final class NullKeySelector extends Lambda implements Function1 {
    /**
     * One shared instance; it holds no state, so every list can reuse it.
     */
    public static final NullKeySelector INSTANCE = new NullKeySelector();

    public NullKeySelector() {
        super(1);
    }

    @Override
    public final Void invoke(Object object) {
        return null;
    }
}
