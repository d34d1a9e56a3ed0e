/*
 * Carries an auth token and the metric system choice; the token is nullable and can be replaced
 * later, while metricSystemUsage is fixed and guarded against null.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bc.Intrinsics;

@Keep
public final class AuthorizationData {

	public static final int $stable = 8;

	private String token;

	private final String metricSystemUsage;

	public AuthorizationData(String token, String metricSystemUsage) {
		Intrinsics.checkNotNullParameter(metricSystemUsage, "metricSystemUsage");
		this.token = token;
		this.metricSystemUsage = metricSystemUsage;
	}

	// Default-arguments constructor: bit 0 of the mask leaves the token null
	public AuthorizationData(String token, String metricSystemUsage, int mask, DefaultConstructorMarker marker) {
		// Only the lowest bit is tested: a mask of 1 or 3 drops the given token, and a mask of 0
		// or 2 passes it through.
		this((mask & 1) != 0 ? null : token, metricSystemUsage);
	}

	public final String getMetricSystemUsage() {
		return metricSystemUsage;
	}

	public final String getToken() {
		return token;
	}

	public final void setToken(String token) {
		this.token = token;
	}
}
