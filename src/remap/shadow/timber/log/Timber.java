/*
 * Declares to javac the Timber logging calls the Java makes: the static e overloads, the calls on
 * the Forest instance, and the Tree base class that a logging tree extends.
 */
package timber.log;
/** javac-only shadow of Timber: the members the Java calls (Forest.a is d) */
public class Timber {
    /**
     * Java allows a field and a nested type to share a name, so Timber.Forest reads as this field
     * in an expression and as the class in a type.
     */
    public static final Forest Forest = null;
    public static void e(String message, Object... args) { throw null; }
    public static void e(Throwable t, String message, Object... args) { throw null; }
    public static final class Forest {
        private Forest() {}
        public final void a(String message, Object... args) { throw null; }
        public final void e(Throwable t) { throw null; }
        public final void i(String message, Object... args) { throw null; }
    }
    public abstract static class Tree {
        public Tree() {}
        /**
         * A concrete Tree receives each message here, together with its priority, its tag and its
         * throwable, if any.
         */
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }
}
