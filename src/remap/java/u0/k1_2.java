package u0;
/** second alias of androidx.compose.runtime.MutableState */
public interface k1_2 extends MutableState {}
