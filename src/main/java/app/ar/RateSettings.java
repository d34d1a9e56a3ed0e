/*
 * Mutable rating options: on/off flag, step values, two FieldOfView styles and a repeat flag.
 */
package app.ar;

import camera2.FieldOfView;

public class RateSettings {
    public boolean enabled = true;

    public Float[] stepValues;

    public FieldOfView promptStyle;

    public FieldOfView dismissStyle;

    public Boolean showAgain = true;
}
