/*
 * Int-valued mutable state: d reads the int, and h writes it.
 */
package u0;
/** = androidx.compose.runtime.MutableIntState */
public interface i1_2 extends androidx.compose.runtime.MutableIntState {
    int d();          // getIntValue
    void h(int value); // setIntValue
}
