/*
 * Declares suspending Retrofit endpoints that sync the signed-in user's stored profile and trails
 * with the server. Three PUT compare calls send local profile data, a trail comparison request or
 * a list of per-trail hashes and receive comparison results or trail states. The remaining calls
 * delete, fetch or upload a single trail, naming it by id in the path or sending it as the body.
 * Each call takes the Authorization header and resumes with a kotlin Result that wraps the parsed
 * response.
 */
package tips.routes.peakvisor.network;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import tips.routes.peakvisor.network.pojo.ProfileComparisonRequest;
import tips.routes.peakvisor.network.pojo.ProfileComparisonResult;
import tips.routes.peakvisor.network.pojo.StateResult;
import tips.routes.peakvisor.network.pojo.Trail;
import tips.routes.peakvisor.network.pojo.TrailHashes;
import tips.routes.peakvisor.network.pojo.TrailResult;
import tips.routes.peakvisor.network.pojo.TrailState;
import tips.routes.peakvisor.network.pojo.TrailUpdateResult;
import tips.routes.peakvisor.network.pojo.TrailsComparisonRequest;
import tips.routes.peakvisor.network.pojo.TrailsComparisonResult;

public interface ProfileSynchronisationApi {
    @PUT("https://api.example/api/app/v1/userDatabase/compare/profile")
    Object compareProfile_0E7RQCE(@Header("Authorization") String authorizationHeader, @Body ProfileComparisonRequest profileComparisonRequest, Continuation<? super Result<ProfileComparisonResult>> continuation);

    @PUT("https://api.example/api/app/v1/userDatabase/compare/trails")
    Object compareTrails_0E7RQCE(@Header("Authorization") String authorizationHeader, @Body TrailsComparisonRequest trailsComparisonRequest, Continuation<? super Result<TrailsComparisonResult>> continuation);

    /**
     * Takes a bare list of TrailHashes as the body and resumes with a list of TrailState inside
     * the Result.
     */
    @PUT("https://api.example/api/app/v1/userDatabase/compare/trail")
    Object compareTrailsDetails_0E7RQCE(@Header("Authorization") String authorizationHeader, @Body List<TrailHashes> list, Continuation<? super Result<? extends List<TrailState>>> continuation);

    /**
     * DELETE and GET share the trails/{id} path, and Retrofit URL-encodes the trail id into that
     * segment.
     */
    @DELETE("https://api.example/api/app/v1/userDatabase/trails/{id}")
    Object deleteTrail_0E7RQCE(@Header("Authorization") String authorizationHeader, @Path("id") String trailId, Continuation<? super Result<StateResult>> continuation);

    @GET("https://api.example/api/app/v1/userDatabase/trails/{id}")
    Object downloadTrail_0E7RQCE(@Header("Authorization") String authorizationHeader, @Path("id") String trailId, Continuation<? super Result<TrailResult>> continuation);

    @PUT("https://api.example/api/app/v1/userDatabase/trails")
    Object updateTrail_0E7RQCE(@Header("Authorization") String authorizationHeader, @Body Trail trail, Continuation<? super Result<TrailUpdateResult>> continuation);
}
