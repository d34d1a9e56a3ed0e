/*
 * Declares a single yes-or-no check, isAvailable, for implementers to answer.
 */
package app.screens;

public interface Availability {

    public boolean isAvailable();

}
