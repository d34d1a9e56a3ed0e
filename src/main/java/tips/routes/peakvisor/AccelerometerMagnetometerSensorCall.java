/*
 * Adapts an AccelerometerMagnetometerSensor$1 instance to an rx Action0: create wraps the target,
 * and each call() passes it to that class's static _lambda$call$0 method.
 */
package tips.routes.peakvisor;

import rx.functions.Action0;

final class AccelerometerMagnetometerSensorCall implements Action0 {
  private final AccelerometerMagnetometerSensor$1 target;

  private AccelerometerMagnetometerSensorCall(AccelerometerMagnetometerSensor$1 target) {
    this.target = target;
  }

  public static Action0 create(AccelerometerMagnetometerSensor$1 target) {
    return new AccelerometerMagnetometerSensorCall(target);
  }

  @Override
  public void call() {
    AccelerometerMagnetometerSensor$1._lambda$call$0(target);
  }
}
