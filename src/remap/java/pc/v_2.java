package pc;
/** = kotlinx.coroutines.flow.MutableStateFlow */
public interface v_2 extends kotlinx.coroutines.flow.MutableStateFlow {
}
