/*
 * A second subclass of the same Kotlin exception, with a no-argument constructor.
 */
package nb;
/** = kotlin.NoWhenBranchMatchedException */
public class m_2 extends kotlin.NoWhenBranchMatchedException {
    public m_2() {}
}
