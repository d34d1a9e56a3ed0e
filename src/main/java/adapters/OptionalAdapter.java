/*
 * Subclass of fb.e_2 holding one other fb.e_2 as its final delegate.
 */
package adapters;

final class OptionalAdapter extends fb.e_2 {
    private final fb.e_2 delegate;

    OptionalAdapter(fb.e_2 delegate) {
        this.delegate = delegate;
    }
}
