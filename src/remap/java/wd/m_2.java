/*
 * RuntimeException subclass whose only constructor takes an x_2 and throws.
 */
package wd;
/** = retrofit2.HttpException */
public class m_2 extends RuntimeException {
    public m_2(x_2 response) { throw null; }
}
