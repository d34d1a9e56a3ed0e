package tips.routes.peakvisor.model.source.roomdatabase;

/**
 * A mutable corner of a bounding box in plane coordinates; TrailRenderer grows one minimum and
 * one maximum corner over a trail's projected points.
 */
public final class BoundingBox {
    private double x;
    private double y;

    public BoundingBox(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return this.x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return this.y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
