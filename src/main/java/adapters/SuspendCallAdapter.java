/*
 * Subclass of fb.e_2 that stores the wd.d_2 call passed to its constructor.
 */
package adapters;

final class SuspendCallAdapter extends fb.e_2 {
    private final wd.d_2 call;

    SuspendCallAdapter(wd.d_2 call) {
        this.call = call;
    }

}
