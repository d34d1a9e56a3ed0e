package bd;
/** = no.birkett.kiwi.Strength */
public class i_2 {
    private i_2() {}
    public static double a; // REQUIRED
    public static double b; // STRONG
    public static double c; // MEDIUM
}
