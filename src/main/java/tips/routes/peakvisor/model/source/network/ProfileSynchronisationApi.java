/*
 * Declares the Retrofit endpoints that synchronise a user profile and its trails with the remote
 * user database. Every method takes the Authorization header value first, then a request body or a
 * path id, and a Continuation last, which is how a Kotlin suspend function looks from Java. The
 * declared Object return stands for the suspended call, and the payload arrives wrapped in
 * kotlin.Result. Each annotation carries an absolute URL, so these calls do not depend on the
 * Retrofit base URL.
 */
package tips.routes.peakvisor.model.source.network;

import java.util.List;

import kotlin.Result;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import tips.routes.peakvisor.model.source.network.pojo.ProfileComparisonRequest;
import tips.routes.peakvisor.model.source.network.pojo.ProfileComparisonResult;
import tips.routes.peakvisor.model.source.network.pojo.StateResult;
import tips.routes.peakvisor.model.source.network.pojo.Trail;
import tips.routes.peakvisor.model.source.network.pojo.TrailHashes;
import tips.routes.peakvisor.model.source.network.pojo.TrailResult;
import tips.routes.peakvisor.model.source.network.pojo.TrailState;
import tips.routes.peakvisor.model.source.network.pojo.TrailUpdateResult;
import tips.routes.peakvisor.model.source.network.pojo.TrailsComparisonRequest;
import tips.routes.peakvisor.model.source.network.pojo.TrailsComparisonResult;

public interface ProfileSynchronisationApi {

    /**
     * The token string goes into the Authorization header exactly as given, so any scheme prefix
     * must already be part of it.
     */
    @POST("https://summit-api.example/service/v1/userDatabase/compare/profile")
    Object compareProfile(@Header("Authorization") String token,
                          @Body ProfileComparisonRequest profileComparisonRequest,
                          Continuation<? super Result<ProfileComparisonResult>> continuation);

    /**
     * Follows the same pattern as compareProfile, but the body is a TrailsComparisonRequest and
     * the answer is a TrailsComparisonResult.
     */
    @POST("https://summit-api.example/service/v1/userDatabase/compare/trails")
    Object compareTrails(@Header("Authorization") String token,
                         @Body TrailsComparisonRequest trailsComparisonRequest,
                         Continuation<? super Result<TrailsComparisonResult>> continuation);

    /**
     * Posts one full Trail to the trails collection; the same path, with an id segment added,
     * serves downloadTrail and deleteTrail.
     */
    @POST("https://summit-api.example/service/v1/userDatabase/trails")
    Object updateTrail(@Header("Authorization") String token,
                       @Body Trail trail,
                       Continuation<? super Result<TrailUpdateResult>> continuation);

    /**
     * Unlike compareTrails, this posts to the singular trail path with a bare list of TrailHashes
     * as the body and expects a list of TrailState back.
     */
    @POST("https://summit-api.example/service/v1/userDatabase/compare/trail")
    Object compareTrailsDetails(@Header("Authorization") String token,
                                @Body List<TrailHashes> trailHashes,
                                Continuation<? super Result<? extends List<TrailState>>> continuation);
    /**
     * The trailId fills the {id} segment, and Retrofit URL-encodes path values by default, so an
     * id containing slashes or spaces still forms a single segment.
     */
    @GET("https://summit-api.example/service/v1/userDatabase/trails/{id}")
    Object downloadTrail(@Header("Authorization") String token,
                         @Path("id") String trailId,
                         Continuation<? super Result<TrailResult>> continuation);

    /**
     * Removes the trail by id and yields only a StateResult, not the trail.
     */
    @DELETE("https://summit-api.example/service/v1/userDatabase/trails/{id}")
    Object deleteTrail(@Header("Authorization") String token,
                       @Path("id") String trailId,
                       Continuation<? super Result<StateResult>> continuation);
}
