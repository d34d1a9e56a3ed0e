/*
 * Declares the Retrofit API: each abstract method maps one HTTP call, with its method, address,
 * headers, query, path and body parts. Methods that take a Continuation are Kotlin suspend
 * functions seen from Java; they resume with either a parsed body or a Response wrapper. search
 * instead returns a Call, which the caller must run. The static $default helpers are what Kotlin
 * callers reach when they leave out arguments: they fill in the language, and for getPeaks the
 * date, before calling the interface method.
 */
package tips.routes.peakvisor.model.source.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.Locale;

import kotlin.coroutines.Continuation;

import tips.routes.peakvisor.model.source.network.pojo.AchievementsResponse;
import tips.routes.peakvisor.model.source.network.pojo.AltitudeResponse;
import tips.routes.peakvisor.model.source.network.pojo.AltitudesRequestBody;
import tips.routes.peakvisor.model.source.network.pojo.AltitudesResponse;
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData;
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationResponse;
import tips.routes.peakvisor.model.source.network.pojo.BasicCheckInInfo;
import tips.routes.peakvisor.model.source.network.pojo.CheckInInfo;
import tips.routes.peakvisor.model.source.network.pojo.CheckInResponse;
import tips.routes.peakvisor.model.source.network.pojo.CheckInsResponse;
import tips.routes.peakvisor.model.source.network.pojo.CounterItemsResponse;
import tips.routes.peakvisor.model.source.network.pojo.DownloadRegionInfo;
import tips.routes.peakvisor.model.source.network.pojo.FeedbackRecord;
import tips.routes.peakvisor.model.source.network.pojo.FeedbackResponse;
import tips.routes.peakvisor.model.source.network.pojo.GarminAuthResponse;
import tips.routes.peakvisor.model.source.network.pojo.PoiDataResponse;
import tips.routes.peakvisor.model.source.network.pojo.PoiListResponse;
import tips.routes.peakvisor.model.source.network.pojo.SearchResponse;
import tips.routes.peakvisor.model.source.network.pojo.SummitRegisterRecord;
import tips.routes.peakvisor.model.source.network.pojo.TokenResponse;
import tips.routes.peakvisor.model.source.network.pojo.TrailResponse;
import tips.routes.peakvisor.model.source.network.pojo.UserInfo;
import tips.routes.peakvisor.model.source.network.pojo.UserResponse;
import tips.routes.peakvisor.model.source.network.pojo.WeatherInfoResponse;

import retrofit2.Call;
import retrofit2.Response;

import app.media.DateUtils;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface NetworkService {

	/* Authorization with token */
	@POST("https://api.example/app/v1/auth/google")
	Object authorize(@Body AuthorizationData data, Continuation<? super AuthorizationResponse> continuation);

	/* User checkIn */
	@PUT("https://api.example/app/v1/checkin")
	Object checkIn(@Header("Authorization") String authorization, @Body CheckInInfo checkInInfo, @Query("lang") String lang, Continuation<? super CheckInResponse> continuation);

	/* User's autorization token */
	@POST("https://api.example/app/v1/authorizationToken")
	Object getOneTimeTokenToBrowseWebsite(@Header("Authorization") String authorization, Continuation<? super TokenResponse> continuation);

	/* User's info with token */
	@GET("https://api.example/app/v1/user")
	Object getUserInfo(@Header("Authorization") String authorization, Continuation<? super UserResponse> continuation);

	/* User's counters with token */
	@GET("https://api.example/app/v1/counters")
	Object getCounters(@Header("Authorization") String authorization, @Query("lang") String lang, Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * The path id is sent as the decimal text of the long. Latitude and longitude are boxed
	 * Floats, and Retrofit drops a query parameter whose value is null, so either can be left out.
	 */
	@GET("https://api.example/app/v1/counterItems/{id}")
	Object getCountersItems(@Header("Authorization") String authorization, @Path("id") long id, @Query("lat") Float latitude, @Query("lng") Float longitude, @Query("lang") String lang, Continuation<? super CounterItemsResponse> continuation);

	/* Check-Ins of user with token */
	@GET("https://api.example/app/v1/checkin")
	Object getLogbook(@Header("Authorization") String authorization, @Query("lang") String lang, Continuation<? super CheckInsResponse> continuation);

	/*
	 * Achievements by authorization token and user id
	 */
	@GET("https://api.example/app/v1/achievements/{id}")
	Object getAchievements(@Header("Authorization") String authorization, @Path("id") String id, @Query("lang") String lang, Continuation<? super AchievementsResponse> continuation);

	/*
	 * Download trail by trailId
	 */
	@GET("https://api.example/app/v1/trails/{id}")
	Object downloadTrail(@Path("id") String trailId, Continuation<? super Response<TrailResponse>> continuation);

	/*
	 * Update info of user
	 */
	@PUT("https://api.example/app/v1/user")
	Object updateUserInfo(@Header("Authorization") String authorization, @Body UserInfo userInfo, Continuation<? super Response<ResponseBody>> continuation);

	/*
	 * Delete Check-In
	 */
	@HTTP(path = "https://api.example/app/v1/checkin", method = "DELETE", hasBody = true)
	Object deleteCheckIn(@Header("Authorization") String authorization,
			@Body BasicCheckInInfo basicCheckInInfo, @Query("lang") String lang, Continuation<? super Response<ResponseBody>> continuation);

	/* Get peak info*/
	@GET("https://api.example/app/v1/peak/{peakId}")
	Object getPeakInfo(@Path("peakId") String peakId, @Query("lang") String lang, Continuation<? super Response<PoiDataResponse>> continuation);

	/* Get poi info*/
	@GET("https://api.example/app/v1/poi/{poiId}")
	Object getPoiInfo(@Path("poiId") String poiId, @Query("lang") String lang, Continuation<? super Response<PoiDataResponse>> continuation);

	/* Get peak info by canonical id */
	@GET("https://api.example/app/v1/canonical/peak/{poiId}")
	Object getPeakByCanonical(@Path("poiId") String peakId, @Query("lang") String lang, Continuation<? super Response<PoiDataResponse>> continuation);

	/* Get poi info by canonical id */
	@GET("https://api.example/app/v1/canonical/poi/{poiId}")
	Object getPoiByCanonical(@Path("poiId") String poiId, @Query("lang") String lang, Continuation<? super Response<PoiDataResponse>> continuation);

	/* Get peaks of the day */
	@GET("https://api.example/app/v1/peaksOfTheDay/{date}")
	Object getPeaks(@Path("date") String date, @Query("lang") String lang, Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Response<Object> keeps the status code and lets the converter choose the body's shape;
	 * radius is sent as the text of the double.
	 */
	@GET("https://api.example/app/v1/ski/near")
	Object getSchedule(@Query("lat") double lat, @Query("lng") double lng, @Query("radius") double radius, @Query("lang") String lang, Continuation<? super Response<Object>> continuation);

	/* Download info about region*/
	@GET("https://api.example/download")
	Object getDownloadRegionInfo(@Query("rct") String rct, @Query("radius") int radius, Continuation<? super DownloadRegionInfo> continuation);

	/*
	 * Upload of user Image
	 */
	@Multipart
	@POST("https://api.example/app/v1/user/avatar")
	Object uploadAvatar(@Header("Authorization") String authorization, @Part MultipartBody.Part avatar, Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Uploads an image keyed by the id and timestamp query values. The Part carries its own field
	 * name and headers, so the caller builds the form field.
	 */
	@Multipart
	@POST("https://api.example/app/v1/checkinDetailsImage")
	Object sendSummitRegisterRecordImage(@Header("Authorization") String authorization, @Query("id") String id, @Query("timestamp") long timestamp, @Part MultipartBody.Part image,
			Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Same request shape as sendSummitRegisterRecordImage, sent to the feedback image endpoint.
	 */
	@Multipart
	@POST("https://api.example/app/v1/feedbackImage")
	Object sendFeedbackRecordImage(@Header("Authorization") String authorization, @Query("id") String id, @Query("timestamp") long timestamp, @Part MultipartBody.Part image,
			Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * The body is serialized by the converter registered on the Retrofit instance; the Response
	 * wrapper reports the status instead of throwing on error codes.
	 */
	@POST("https://api.example/app/v1/checkinDetails")
	Object sendSummitRegisterRecord(@Header("Authorization") String authorization, @Body SummitRegisterRecord summitRecord,
			Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Resumes with FeedbackResponse directly, so a non-2xx status ends the call with Retrofit's
	 * HttpException rather than a value.
	 */
	@POST("https://api.example/app/v1/feedback")
	Object sendFeedbackRecord(@Header("Authorization") String authorization, @Body FeedbackRecord feedbackRecord, Continuation<? super FeedbackResponse> continuation);

	/**
	 * Multipart upload of a trail part; the reply is parsed as TrailResponse, the same type that
	 * downloadTrail returns.
	 */
	@Multipart
	@POST("https://api.example/app/v1/trails")
	Object uploadTrail(@Header("Authorization") String authorization, @Part MultipartBody.Part trail, Continuation<? super TrailResponse> continuation);

	/**
	 * ids is sent as a single string; joining several ids into it is up to the caller.
	 */
	@GET("https://api.example/app/v1/items")
	Object getItems(@Query("ids") String ids, Continuation<? super PoiListResponse> continuation);

	/**
	 * Altitude of a single point, wrapped in Response so that an error status arrives as data
	 * rather than as an exception.
	 */
	@GET("https://api.example/altitude")
	Object getAltitude(@Query("lat") double lat, @Query("lng") double lng, Continuation<? super Response<AltitudeResponse>> continuation);

	/**
	 * POST that sends a coordinate pair in the query and an AltitudesRequestBody as the body; the
	 * reply is parsed directly, so error statuses throw.
	 */
	@POST("https://api.example/batchAltitude")
	Object getAltitudes(@Query("lat") double lat, @Query("lng") double lng, @Body AltitudesRequestBody body, Continuation<? super AltitudesResponse> continuation);

	@Streaming
	@GET
	Object downloadFileWithDynamicUrlSyncS(@Url String fileUrl, Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * The coordinates are primitive floats, so both are always sent; lang is the third argument,
	 * which is bit 4 in getWeatherInfo$default.
	 */
	@GET("https://api.example/weather/forecast")
	Object getWeatherInfo(@Query("latitude") float latitude, @Query("longitude") float longitude,
			@Query("lang") String lang, Continuation<? super Response<WeatherInfoResponse>> continuation);

	/**
	 * Returns a Call rather than a suspend result; no request is made until execute or enqueue
	 * runs, and each Call runs once. A null lat or lon is left out of the query.
	 */
	@GET("https://api.example/app/v5/search")
	Call<SearchResponse> search(@Query("query") String query, @Query("lang") String lang,
			@Query("latitude") Float lat, @Query("longitude") Float lon);

	/**
	 * Deletes the account and returns the Response wrapper, so the caller checks the status
	 * itself.
	 */
	@DELETE("https://api.example/app/v1/user")
	Object deleteAccount(@Header("Authorization") String authorization, Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Plain result type, so an error status throws instead of returning.
	 */
	@POST("https://api.example/app/v1/garmin/authRequest")
	Object garminAuthRequest(@Header("Authorization") String authorization, Continuation<? super GarminAuthResponse> continuation);

	@DELETE("https://api.example/app/v1/garmin/auth")
	Object deleteGarminAuth(@Header("Authorization") String authorization, Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Same multipart pattern as uploadTrail, but this one returns the raw Response.
	 */
	@Multipart
	@POST("https://api.example/app/v1/garmin/uploadCourse")
	Object sendTrailToGarmin(@Header("Authorization") String authorization, @Part MultipartBody.Part trail, Continuation<? super Response<ResponseBody>> continuation);

	/*
	* Helpers for calls with default arguments: each bit set in the mask means the
	* matching argument was left out and gets its default value before the call.
	* A non-null last argument marks a super call, which is not supported.
	* */
	static Object getPeaks$default(NetworkService networkService, String date, String lang, Continuation continuation,
                                   int mask, Object instance) {
		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPeaks");
		}
		// Bit 1 is the first argument, the date. It defaults to today's date from DateUtils.
		if ((mask & 1) != 0) {
			date = DateUtils.instance.todayDate();
		}
		// Bit 2 is lang: mask 3 fills in both date and lang, while mask 2 keeps the given date and
		// uses the device language code, such as "en".
		if ((mask & 2) != 0) {
			// Read on each call, so the value follows the current default locale.
			lang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
		}
		// Arguments not flagged in the mask pass through unchanged, including null.
		return networkService.getPeaks(date, lang, continuation);
	}

	/**
	 * Bit 1 would be peakId, which has no default, so only bit 2 is checked.
	 */
	static Object getPeakInfo$default(NetworkService networkService, String peakId, String lang,
                                      Continuation continuation, int mask, Object instance) {
		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPeakInfo");
		}
		if ((mask & 2) != 0) {
			lang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
		}
		return networkService.getPeakInfo(peakId, lang, continuation);
	}

	/**
	 * Same pattern: bit 2 fills in lang, and poiId is passed as given.
	 */
	static Object getPoiInfo$default(NetworkService networkService, String poiId, String lang, Continuation continuation, int mask, Object instance) {
		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPoiInfo");
		}
		if ((mask & 2) != 0) {
			lang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
		}
		return networkService.getPoiInfo(poiId, lang, continuation);
	}

	/**
	 * Bit 2 fills in lang; the canonical id is passed through unchanged.
	 */
	static Object getPeakByCanonical$default(NetworkService networkService, String peakId, String lang,
            Continuation continuation, int mask, Object instance) {

		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPeakByCanonical");
		}
		if ((mask & 2) != 0) {
			lang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
		}
		return networkService.getPeakByCanonical(peakId, lang, continuation);
	}


	/**
	 * Same as getPeakByCanonical$default, for canonical poi ids.
	 */
	static Object getPoiByCanonical$default(NetworkService networkService, String poiId, String lang,
            Continuation continuation, int mask, Object instance) {

		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPoiByCanonical");
		}
		if ((mask & 2) != 0) {
			lang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
		}
		return networkService.getPoiByCanonical(poiId, lang, continuation);
	}

	/**
	 * Bit 2 is newLang. lat and lon are passed on whatever the mask says, and a null one is later
	 * left out of the query.
	 */
	static Call search$default(NetworkService networkService, String query, String newLang, Float lat, Float lon,
			int mask, Object obj) {

		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
		}
		if ((mask & 2) != 0) {
			newLang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(newLang, "getLanguage(...)");
		}
		// Returns the Call without running it.
		return networkService.search(query, newLang, lat, lon);
	}

	/**
	 * Bits count arguments from 1: latitude is 1, longitude 2 and lang 4. For example, mask 4
	 * keeps the coordinates and fills in lang.
	 */
	static Object getWeatherInfo$default(NetworkService networkService, float latitude, float longitude,
			String newLang, Continuation cont,
			int mask, Object obj) {

		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWeatherInfo");
		}
		if ((mask & 4) != 0) {
			newLang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(newLang, "getLanguage(...)");
		}
		return networkService.getWeatherInfo(latitude, longitude, newLang, cont);
	}

	/**
	 * authToken is bit 1 and lang is bit 2; only lang has a default.
	 */
	static Object getLogbook$default(NetworkService networkService, String authToken, String newLang,
			Continuation continuation, int mask, Object instance) {

		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLogbook");
		}
		if ((mask & 2) != 0) {
			newLang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(newLang, "getLanguage(...)");
		}
		return networkService.getLogbook(authToken, newLang, continuation);
	}



	/**
	 * lang is the third argument and matches bit 4: authToken is 1, checkInInfo 2 and lang 4.
	 */
	static Object deleteCheckIn$default(NetworkService networkService, String authToken, BasicCheckInInfo checkInInfo,
			String newLang, Continuation continuation, int mask, Object instance) {

		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteCheckIn");
		}
		if ((mask & 4) != 0) {
			newLang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(newLang, "getLanguage(...)");
		}
		return networkService.deleteCheckIn(authToken, checkInInfo, newLang, continuation);
	}

	/**
	 * Same bit layout as deleteCheckIn$default: the language is bit 4.
	 */
	static Object checkIn$default(NetworkService networkService, String authToken, CheckInInfo checkInInfo,
			String newLang, Continuation continuation, int mask, Object instance) {

		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkIn");
		}
		if ((mask & 4) != 0) {
			newLang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(newLang, "getLanguage(...)");
		}
		return networkService.checkIn(authToken, checkInInfo, newLang, continuation);
	}

	/**
	 * Bit 4 is lang, which follows authToken and userId.
	 */
	static Object getAchievements$default(NetworkService networkService, String authToken, String userId,
			String newLang, Continuation continuation, int mask, Object instance) {

		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAchievements");
		}
		if ((mask & 4) != 0) {
			newLang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(newLang, "getLanguage(...)");
		}
		return networkService.getAchievements(authToken, userId, newLang, continuation);
	}

	/**
	 * Bit 8 is the fourth argument, lang, which comes after lat, lon and radius.
	 */
	static Object getSchedule$default(NetworkService networkService, double lat, double lon, double radius, String newLang,
			Continuation continuation, int mask, Object instance) {

		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSchedule");
		}
		if ((mask & 8) != 0) {
			newLang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(newLang, "getLanguage(...)");
		}
		return networkService.getSchedule(lat, lon, radius, newLang, continuation);
	}

	/**
	 * Bit 16 is lang, the fifth argument after authToken, counterId, lat and lon. lat and lon are
	 * passed on as given, and a null one is left out of the query.
	 */
	static Object getCountersItems$default(NetworkService networkService, String authToken, long counterId,
			Float lat, Float lon, String newLang, Continuation continuation, int mask, Object instance) {

		if (instance != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCountersItems");
		}
		if ((mask & 16) != 0) {
			newLang = Locale.getDefault().getLanguage();
			Intrinsics.checkNotNullExpressionValue(newLang, "getLanguage(...)");
		}
		return networkService.getCountersItems(authToken, counterId, lat, lon, newLang, continuation);
	}
}
