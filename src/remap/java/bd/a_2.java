package bd;
/** = no.birkett.kiwi.Constraint (stand-in: stubs/kiwi) */
public class a_2 {
    public a_2(c_2 expression, f_2 op) { throw null; }
    public a_2 e(double strength) { throw null; } // setStrength
}
