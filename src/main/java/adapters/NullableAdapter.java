/*
 * Subclass of fb.e_2 that keeps another fb.e_2 instance as its delegate.
 */
package adapters;

final class NullableAdapter extends fb.e_2 {
    private final fb.e_2 delegate;

    NullableAdapter(fb.e_2 delegate) {
        this.delegate = delegate;
    }
}
