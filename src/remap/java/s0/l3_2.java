package s0;
/** = androidx.compose.material3.TextFieldColors (the colours its callers name by meaning) */
public class l3_2 {
    protected l3_2() {} // open for the search field's name (material.TextFieldColors)
    public final long f() { throw null; }   // getCursorColor
    public final long g() { throw null; }   // getDisabledTextColor
    public final long h() { throw null; }   // getErrorCursorColor
    public final long i() { throw null; }   // getFocusedContainerColor
    public final long j() { throw null; }   // getFocusedTextColor
}
