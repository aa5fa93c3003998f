/*
 * Declares generic Retrofit calls that return RxJava Observables holding the raw reply, either a
 * String or a ResponseBody, and leave parsing to the caller. Some calls place path segments after
 * the base URL. Others take a full URL through @Url, which replaces the base URL for that request.
 */
package com.teldatix.store.config.data.net;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {


    @POST("{root}/{path}")
    Observable<String> post(
            @Path("root") String root,
            @Path("path") String path,
            @Body RequestBody args);

    @POST("{path}")
    Observable<String> post(
            @Path("path") String path,
            @Body RequestBody args);

    /**
     * The fixed header sends the body as UTF-8 JSON no matter what media type the caller gave the
     * RequestBody.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<String> api(
            @Url String base_url,
            @Body RequestBody args);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("login")
    Observable<String> login(
            @Body RequestBody args);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("refreshToken")
    Observable<String> refreshToken(
            @Body RequestBody args);

    @GET
    Observable<String> get(
            @Url String base_url);


    /**
     * Each map entry becomes one form field, and the raw ResponseBody comes back unparsed.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postString(
            @Url String base_url,
            @FieldMap Map<String, String> args);

    /**
     * The PartMap supplies the named text parts and the single Part carries the file.
     */
    @Multipart
    @POST
    Observable<String> uploadFileList(
            @Url String base_url,
            @PartMap Map<String, RequestBody> args,
            @Part MultipartBody.Part body);

    @Multipart
    @POST
    Observable<String> uploadFileSingle(
            @Url String base_url,
            @PartMap Map<String, RequestBody> args,
            @Part MultipartBody.Part body);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(
            @Url String base_url
    );

    /**
     * encoded = true leaves slashes in url as they are, so a multi-segment relative path works
     * here.
     */
    @GET("{url}")
    Observable<ResponseBody> loadString(@Path(value = "url", encoded = true) String url);
}
