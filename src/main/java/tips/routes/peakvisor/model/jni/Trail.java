/*
 * Named trail with a numeric id and its points as rows of doubles.
 */
package tips.routes.peakvisor.model.jni;

public class Trail {
    public String name;
    public long id;
    public double[][] points;
}
