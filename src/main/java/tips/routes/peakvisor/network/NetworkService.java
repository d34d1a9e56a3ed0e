/*
 * Declares the Retrofit HTTP endpoints the app calls. On the maps host these are altitude lookups
 * and region download info. On the API host they cover search, peak and point details, daily
 * peaks, counters, achievements, the user account, check-ins, trail and feedback uploads, ski
 * schedules and a one-time web token. Methods that take a Continuation are suspending calls that
 * resume when the response arrives, and the rest return r_2, h_2 or Call. Endpoints that act for a
 * signed-in user take the token as the Authorization header. The static helpers at the end fill in
 * today's date and the device language for arguments the caller left out, then call the matching
 * method.
 */
package tips.routes.peakvisor.network;

import data.ScheduleResponse;

import ha.h_2;
import ha.r_2;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import tips.routes.peakvisor.network.pojo.AchievementsResponse;
import tips.routes.peakvisor.network.pojo.AltitudeResponse;
import tips.routes.peakvisor.network.pojo.AltitudesRequestBody;
import tips.routes.peakvisor.network.pojo.AltitudesResponse;
import tips.routes.peakvisor.network.pojo.AuthorizationData;
import tips.routes.peakvisor.network.pojo.AuthorizationResponse;
import tips.routes.peakvisor.network.pojo.CheckInInfo;
import tips.routes.peakvisor.network.pojo.CheckInResponse;
import tips.routes.peakvisor.network.pojo.CheckInsResponse;
import tips.routes.peakvisor.network.pojo.CounterItemsResponse;
import tips.routes.peakvisor.network.pojo.DownloadRegionInfo;
import tips.routes.peakvisor.network.pojo.FeedbackRecord;
import tips.routes.peakvisor.network.pojo.FeedbackResponse;
import tips.routes.peakvisor.network.pojo.PoiDataResponse;
import tips.routes.peakvisor.network.pojo.PoiListResponse;
import tips.routes.peakvisor.network.pojo.SearchResponse;
import tips.routes.peakvisor.network.pojo.SummitRegisterRecord;
import tips.routes.peakvisor.network.pojo.TokenResponse;
import tips.routes.peakvisor.network.pojo.TrailResponse;
import tips.routes.peakvisor.network.pojo.UserInfo;
import tips.routes.peakvisor.network.pojo.UserResponse;

public interface NetworkService {

    /**
     * Single-point lookup, with both coordinates sent as query parameters, for example
     * ?lat=46.5&lng=7.9.
     */
    @GET("https://maps.example/altitude")
    r_2<AltitudeResponse> getAltitude(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * The region id goes out as the rct query parameter together with an integer radius.
     */
    @GET("https://maps.example/download")
    r_2<DownloadRegionInfo> getDownloadRegionInfo(@Query("rct") String regionId, @Query("radius") int radius);

    @Streaming
    @GET
    h_2<Response<ResponseBody>> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    /**
     * Sends authorizationData as the request body and returns the server's authorization response.
     */
    @POST("https://api.example/api/app/v1/auth/google")
    r_2<AuthorizationResponse> authorize(@Body AuthorizationData authorizationData);

    /**
     * Suspending form of downloadFileWithDynamicUrlSync: the caller must still check the Response
     * for success and close the body after reading it.
     */
    @GET
    @Streaming
    Object downloadFileWithDynamicUrlSyncS(@Url String fileUrl, Continuation<? super Response<ResponseBody>> $completion);

    /**
     * Returns a plain Call that the caller must execute or enqueue. A null latitude or longitude
     * is left out of the query string, so the search then carries no position.
     */
    @GET("https://api.example/api/app/v5/search")
    Call<SearchResponse> search(@Query("query") String query,
                                @Query("lang") String lang,
                                @Query("latitude") Float latitude,
                                @Query("longitude") Float longitude);

    /**
     * The peak id fills the {peakId} path segment, and getPeakInfoS calls the same endpoint as a
     * suspending call that returns the whole Response.
     */
    @GET("https://api.example/api/app/v1/peak/{peakId}")
    r_2<PoiDataResponse> getPeakInfo(@Path("peakId") String peakId, @Query("lang") String lang);

    @GET("https://api.example/api/app/v1/peak/{peakId}")
    Object getPeakInfoS(@Path("peakId") String peakId, @Query("lang") String lang,
                            Continuation<? super Response<PoiDataResponse>> $completion);

    /**
     * Posts the batch request body together with a reference point in the query. The call resumes
     * with the parsed body itself, so an unsuccessful status arrives as an exception rather than
     * as a Response.
     */
    @POST("https://maps.example/batchAltitude")
    Object getAltitudes(@Query("lat") double lat, @Query("lng") double lng,
                    @Body AltitudesRequestBody altitudesRequestBody,
                    Continuation<? super AltitudesResponse> $completion);

    /**
     * Same shape as the peak lookup, but keyed by a point-of-interest id.
     */
    @GET("https://api.example/api/app/v1/poi/{poiId}")
    r_2<PoiDataResponse> getPoiInfo(@Path("poiId") String poiId, @Query("lang") String lang);

    @GET("https://api.example/api/app/v1/poi/{poiId}")
    Object getPoiInfoS(@Path("poiId") String poiId, @Query("lang") String lang,
                        Continuation<? super Response<PoiDataResponse>> $completion);

    /**
     * All ids travel in one ids query value, so the caller must join them into a single string
     * first.
     */
    @GET("https://api.example/api/app/v1/items")
    Object getItems(@Query("ids") String ids, Continuation<? super PoiListResponse> $completion);

    /**
     * The date fills the path segment, and getPeaks$default supplies today's date and the device
     * language when they are left out. The raw ResponseBody is left to the caller to parse, as it
     * is for getCounters.
     */
    @GET("https://api.example/api/app/v1/peaksOfTheDay/{date}")
    Object getPeaks(@Path("date") String date,
                        @Query("lang") String lang,
                        Continuation<? super Response<ResponseBody>> $completion);

    @GET("https://api.example/api/app/v1/counters")
    Object getCounters(@Header("Authorization") String authorizationHeader,
                    @Query("lang") String lang,
                    Continuation<? super Response<ResponseBody>> $completion);

    /**
     * The path segment selects the achievement set, and getAchievements$default fills in lang when
     * it is missing.
     */
    @GET("https://api.example/api/app/v1/achievements/{id}")
    Object getAchievements(@Header("Authorization") String authorizationHeader,
                    @Path("id") String infoId,
                    @Query("lang") String lang,
                    Continuation<? super AchievementsResponse> $completion);

    /**
     * GET, PUT and DELETE on the same user path read, replace and remove the account, each
     * identified only by the Authorization header.
     */
    @GET("https://api.example/api/app/v1/user")
    Object getUserInfo(@Header("Authorization") String token, Continuation<? super UserResponse> $completion);

    @PUT("https://api.example/api/app/v1/user")
    Object updateUserInfo(@Header("Authorization") String authorizationHeader,
                    @Body UserInfo userInfo,
                    Continuation<? super Response<ResponseBody>> $completion);

    @DELETE("https://api.example/api/app/v1/user")
    Object deleteAccount(@Header("Authorization") String token,
                                Continuation<? super Response<ResponseBody>> $completion);

    /**
     * Multipart upload: the caller builds the single file part, including its form name, filename
     * and media type.
     */
    @Multipart
    @POST("https://api.example/api/app/v1/user/avatar")
    Object uploadAvatar(@Header("Authorization") String authorizationHeader,
                    @Part MultipartBody.Part file,
                    Continuation<? super Response<ResponseBody>> $completion);

    /**
     * The check-in list shares its path with the PUT below, which sends checkInInfo as the body
     * and lang as a query value.
     */
    @GET("https://api.example/api/app/v1/checkin")
    r_2<CheckInsResponse> getLogbook(@Header("Authorization") String authorizationHeader,
                                      @Query("lang") String lang);

    @PUT("https://api.example/api/app/v1/checkin")
    r_2<CheckInResponse> checkIn(@Header("Authorization") String authorizationHeader,
                                  @Body CheckInInfo checkInInfo,
                                  @Query("lang") String lang);

    /**
     * Uploads a trail as one multipart file part and resumes with the parsed TrailResponse.
     */
    @Multipart
    @POST("https://api.example/api/app/v1/trails")
    Object uploadTrail(@Header("Authorization") String authorizationHeader,
                    @Part MultipartBody.Part file,
                    Continuation<? super TrailResponse> $completion);

    /**
     * counterId becomes the path segment, and null coordinates are dropped from the query, so the
     * server then gets no position.
     */
    @GET("https://api.example/api/app/v1/counterItems/{id}")
    r_2<CounterItemsResponse> getCountersItems(@Header("Authorization") String authorizationHeader,
                                                @Path("id") long counterId,
                                                @Query("lat") Float latitude,
                                                @Query("lng") Float longitude,
                                                @Query("lang") String language);

    /**
     * Coordinates and radius go as doubles in the query. The full Response lets the caller check
     * the status before reading the ScheduleResponse body.
     */
    @GET("https://api.example/api/app/v1/ski/near")
    Object getSchedule(@Query("lat") double latitude, @Query("lng") double longitude, @Query("radius") double radius,
                    @Query("lang") String language, Continuation<? super Response<ScheduleResponse>> $completion);

    /**
     * The record goes as the request body, while images go separately through
     * sendFeedbackRecordImage, which names the record by id and timestamp in the query.
     */
    @POST("https://api.example/api/app/v1/feedback")
    Object sendFeedbackRecord(@Header("Authorization") String authorizationHeader,
                    @Body FeedbackRecord feedbackRecord,
                    Continuation<? super FeedbackResponse> $completion);

    @Multipart
    @POST("https://api.example/api/app/v1/feedbackImage")
    r_2<Response<ResponseBody>> sendFeedbackRecordImage(@Header("Authorization") String authorizationHeader,
                                                         @Query("id") String recordId,
                                           @Query("timestamp") long timestamp,
                                           @Part MultipartBody.Part file);

    /**
     * Summit register records are split the same way: the record body goes here and the image goes
     * through sendSummitRegisterRecordImage, keyed by id and timestamp.
     */
    @POST("https://api.example/api/app/v1/checkinDetails")
    r_2<Response<ResponseBody>> sendSummitRegisterRecord(@Header("Authorization") String authorizationHeader,
                                                          @Body SummitRegisterRecord summitRecord);

    @Multipart
    @POST("https://api.example/api/app/v1/checkinDetailsImage")
    r_2<Response<ResponseBody>> sendSummitRegisterRecordImage(@Header("Authorization") String authorizationHeader,
                                                               @Query("id") String recordId,
                                                               @Query("timestamp") long timestamp,
                                                               @Part MultipartBody.Part image);

    /**
     * Sends no body, so the Authorization header alone identifies the user the token is issued
     * for.
     */
    @POST("https://api.example/api/app/v1/authorizationToken")
    Object getOneTimeTokenToBrowseWebsite(@Header("Authorization") String authorizationHeader,
                                          Continuation<? super TokenResponse> $completion);

    // The methods below fill in default arguments: bits set in mask mark the arguments to replace
    static Object getPeakInfoS$default(NetworkService networkService, String id, String lang, Continuation<? super Response<PoiDataResponse>> continuation, int mask, Object library) {
        // Each helper below throws when its final argument is not null, so callers must pass null
        // there.
        if (library != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPeakInfoS");
        }
        // Bit 2 marks lang as missing, and it becomes the device's language code, for example "de"
        // under a German locale.
        if ((mask & 2) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.getPeakInfoS(id, lang, continuation);
    }

    /**
     * Only lang has a default here: query, latitude and longitude pass through unchanged, nulls
     * included.
     */
    static Call search$default(NetworkService networkService, String query, String lang, Float latitude, Float longitude, int mask, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
        }
        if ((mask & 2) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.search(query, lang, latitude, longitude);
    }

    static Object getPeaks$default(NetworkService networkService, String date, String lang, Continuation<? super Response<ResponseBody>> continuation, int mask, Object library) {
        if (library != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPeaks");
        }
        // Bit 1 replaces date with the value of DateHelper.Companion.today(). Mask 3 replaces both
        // date and lang, and mask 0 passes both through.
        if ((mask & 1) != 0) {
            date = DateHelper.Companion.today();
        }
        if ((mask & 2) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.getPeaks(date, lang, continuation);
    }

    static Object getPoiInfoS$default(NetworkService networkService, String poiId, String lang, Continuation<? super Response<PoiDataResponse>> continuation, int mask, Object library) {
        if (library != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPoiInfoS");
        }
        if ((mask & 2) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.getPoiInfoS(poiId, lang, continuation);
    }

    static Object getAchievements$default(NetworkService networkService, String token, String id, String lang, Continuation<? super AchievementsResponse> continuation, int mask, Object library) {
        if (library != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAchievements");
        }
        // Here lang is the third argument, so its bit is 4, while token and id always pass through
        // as given.
        if ((mask & 4) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.getAchievements(token, id, lang, continuation);
    }

    static Object getSchedule$default(NetworkService networkService, double lat, double lng, double range, String lang, Continuation<? super Response<ScheduleResponse>> continuation, int mask, Object library) {
        if (library != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSchedule");
        }
        // lang comes fourth, after three doubles, so its bit is 8; for example, mask 8 keeps lat,
        // lng and range and fills in lang.
        if ((mask & 8) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.getSchedule(lat, lng, range, lang, continuation);
    }

    static r_2 checkIn$default(NetworkService networkService, String token, CheckInInfo checkInInfo, String lang, int mask, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkIn");
        }
        // Bit 4 selects the third argument, lang, while token and checkInInfo always pass through.
        if ((mask & 4) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.checkIn(token, checkInInfo, lang);
    }

    static r_2 getLogbook$default(NetworkService networkService, String token, String lang, int mask, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLogbook");
        }
        if ((mask & 2) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.getLogbook(token, lang);
    }

    static r_2 getCountersItems$default(NetworkService networkService, String token, long id, Float lat, Float lng, String lang, int mask, Object library) {
        if (library != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCountersItems");
        }
        // lang is the fifth argument, so its bit is 16. With mask 16 and null coordinates the
        // query carries only lang, set to the device language.
        if ((mask & 16) != 0) {
            lang = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(lang, "getDefault().language");
        }
        return networkService.getCountersItems(token, id, lat, lng, lang);
    }
}
