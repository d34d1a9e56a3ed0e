/*
 * Single shared Delegate whose start, stop and destroy notifications each forward to the
 * interface's default implementations and add nothing of their own.
 */
package app.cache;

final class EmptyDelegate implements Delegate {
    public static final EmptyDelegate INSTANCE = new EmptyDelegate();

    private EmptyDelegate() {
    }

    @Override
    public void notifyStart() {
        Delegate.DefaultImpls.notifyStart(this);
    }

    @Override
    public void notifyStop() {
        Delegate.DefaultImpls.notifyStop(this);
    }

    @Override
    public void notifyDestroy() {
        Delegate.DefaultImpls.notifyDestroy(this);
    }
}
