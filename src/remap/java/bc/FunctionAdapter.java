/*
 * Redeclares getFunctionDelegate with the narrower return type nb.Function.
 */
package bc;
/** = kotlin.jvm.internal.FunctionAdapter */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override nb.Function getFunctionDelegate();
}
