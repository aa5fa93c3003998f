/*
 * Retrofit interface with one POST to agentStaff/getByCode. The caller builds the RequestBody, and
 * the reply is parsed into HttpResult<AgentStaffResult>.
 */
package com.teldatix.store.config.data.net.agent;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.entering.bean.AgentStaffResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AgentStaffApi {
    String end_point = IPConfig.getBaseURL();

    @POST("agentStaff/getByCode")
    Observable<HttpResult<AgentStaffResult>> getByCode(@Body RequestBody requestBody);
}
