/*
 * Subclass of fb.e_2 that keeps the wd.d_2 call given at construction.
 */
package adapters;

final class AsyncCallAdapter extends fb.e_2 {
    private final wd.d_2 call;

    AsyncCallAdapter(wd.d_2 call) {
        this.call = call;
    }

}
