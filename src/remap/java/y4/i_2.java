/*
 * Generic base whose subclasses give SQL through e and bind a T into a c5.k_2 through i; the final
 * j returns nothing for a T, and the final k returns a long.
 */
package y4;
/** = androidx.room.EntityInsertionAdapter */
public abstract class i_2<T> {
    public i_2(q_2 database) { throw null; }
    protected abstract String e();                                      // createQuery
    protected abstract void i(c5.k_2 statement, T entity);              // bind
    public final void j(T entity) { throw null; }                       // insert
    public final long k(T entity) { throw null; }                       // insertAndReturnId
}
