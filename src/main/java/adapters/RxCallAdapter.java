/*
 * Chooses a wrapper for a wd.d_2 call from its constructor flags and asks that wrapper for one
 * result form; a() reports the stored response type.
 */
package adapters;

import java.lang.reflect.Type;

final class RxCallAdapter implements wd.e_2 {
    private final Type responseType;
    private final boolean isAsync;
    private final boolean isOptional;
    private final boolean isResult;
    private final boolean isBody;
    private final boolean isSingle;
    private final boolean isMaybe;
    private final boolean isCompletable;

    RxCallAdapter(Type responseType, fb.g_2 schedulerConfig, boolean isAsync, boolean isOptional, boolean isResult, boolean isBody,
                  boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.isAsync = isAsync;
        this.isOptional = isOptional;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type a() {
        return responseType;
    }

    @Override
    public Object b(wd.d_2 call) {
        // isAsync selects SuspendCallAdapter, otherwise AsyncCallAdapter; OptionalAdapter takes
        // precedence over NullableAdapter when both isOptional and isResult are set.
        fb.e_2 rxAdapter = isAsync ? new SuspendCallAdapter(call) : new AsyncCallAdapter(call);
        if (isOptional) {
            rxAdapter = new OptionalAdapter(rxAdapter);
        } else if (isResult) {
            rxAdapter = new NullableAdapter(rxAdapter);
        }

        // The flags are checked in this order and the first set one decides; with none set,
        // lb.a_2.e builds the result from the wrapper.
        if (isBody) {
            return rxAdapter.d(fb.a_2.MISSING);
        } else if (isSingle) {
            return rxAdapter.c();
        } else if (isMaybe) {
            return rxAdapter.b();
        } else if (isCompletable) {
            return rxAdapter.a();
        }
        return lb.a_2.e(rxAdapter);
    }
}
