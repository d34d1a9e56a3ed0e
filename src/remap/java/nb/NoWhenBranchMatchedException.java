/*
 * Subclass of Kotlin's exception for a when expression that matched no branch.
 */
package nb;
/** = kotlin.NoWhenBranchMatchedException */
public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {}
}
