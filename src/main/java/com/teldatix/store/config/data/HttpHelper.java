/*
 * Creates Retrofit service proxies and JSON request bodies for the repositories. getApi reads a
 * service interface's public static end_point, then getRetrofit returns the cached Retrofit for
 * that exact URL string, building one on first use over the shared OkHttpClient. getRequestBody
 * turns a parameter map into a JSON body through RequestUtils, and getUploadRequestBody wraps that
 * body so each write reports cumulative progress.
 */
package com.teldatix.store.config.data;

import android.content.Context;

import com.teldatix.store.config.data.request.upload.ProgressListener;
import com.teldatix.store.util.requset.RequestUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求帮助类：按接口的 end_point 创建 Retrofit 接口，并把参数包装成 JSON 请求体
 */
public class HttpHelper {

    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    /**
     * One client and one Retrofit per base URL, shared by every repository.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    /**
     * Each repository makes its own helper; the context is not kept, as client and Retrofit are shared.
     */
    public HttpHelper(Context context) {
    }

    /**
     * 创建接口；基地址取自接口里的静态常量 end_point
     */
    public <S> S getApi(Class<S> serviceClass) {
        String baseUrl;
        try {
            // end_point must be a public static String field; a missing field, an instance field
            // or a non-String value all end in the IllegalArgumentException below.
            baseUrl = (String) serviceClass.getField("end_point").get(null);
        } catch (Exception e) {
            throw new IllegalArgumentException(serviceClass.getName() + " declares no end_point", e);
        }
        return getRetrofit(baseUrl).create(serviceClass);
    }

    /**
     * The shared HashMap is not thread-safe by itself, so every lookup and insert runs under the
     * class lock. Keys are compared as plain strings, so two spellings of one address get separate
     * instances.
     */
    private static synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            // Scalars is registered before Gson so String and primitive types are converted as
            // plain text; Retrofit uses the first factory that accepts a type.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * 参数转为 JSON 请求体（参数放在 data 下，附客户端信息）
     */
    @SuppressWarnings("unchecked")
    public RequestBody getRequestBody(Map<String, ?> params) {
        // The unchecked cast lets callers pass maps with any value type.
        return RequestBody.create(JSON, RequestUtils.buildParamsObjectMix((Map<String, Object>) params));
    }

    /**
     * 同 getRequestBody，写出时向 progressListener 报告已写字节数和总长度
     */
    public RequestBody getUploadRequestBody(Map<String, ?> params, final ProgressListener progressListener) {
        final RequestBody body = getRequestBody(params);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The length is read once per write, so every update reports the same total.
                final long contentLength = contentLength();
                // Each writeTo call builds a new counting sink, so a repeated write starts
                // counting from 0 again.
                BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                    long bytesWritten = 0;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        // bytesWritten is cumulative: chunks of 8 and 4 bytes give updates of 8
                        // and then 12 against the same total.
                        bytesWritten += byteCount;
                        if (progressListener != null) {
                            progressListener.update(bytesWritten, contentLength);
                        }
                    }
                });
                body.writeTo(countingSink);
                // Without this flush, bytes still held in the Okio buffer would never reach the
                // real sink nor be counted.
                countingSink.flush();
            }
        };
    }
}
