/*
 * Generic base whose subclasses supply SQL through e and copy a T into a c5.k_2 statement through
 * i, while the final j takes a T and returns an int.
 */
package y4;
/** = androidx.room.EntityDeletionOrUpdateAdapter */
public abstract class h_2<T> {
    public h_2(q_2 database) { throw null; }
    protected abstract String e();                                      // createQuery
    protected abstract void i(c5.k_2 statement, T entity);              // bind
    public final int j(T entity) { throw null; }                        // handle
}
