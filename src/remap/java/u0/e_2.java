package u0;
/** second alias of androidx.compose.runtime.Applier */
public interface e_2 extends Applier {}
