package pc;
/** = kotlinx.coroutines.flow.StateFlow */
public interface k0_2 extends kotlinx.coroutines.flow.StateFlow {
}
