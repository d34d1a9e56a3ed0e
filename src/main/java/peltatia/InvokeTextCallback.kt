/*
 * Binds a fixed string to a one-argument callback, giving a zero-argument callback that passes
 * that string on.
 */
package peltatia

private class InvokeTextCallback(
    private val callback: (String) -> Unit,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        callback(text)
    }
}
