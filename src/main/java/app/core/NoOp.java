/*
 * Holds one static method that takes nothing and does nothing.
 */
package app.core;

public abstract class NoOp {
    public static void doNothing() {}
}
