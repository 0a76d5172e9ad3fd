/*
 * Retrofit service with two form-encoded POST calls; each sends its map of fields as form
 * parameters and returns an RxJava Observable that emits the parsed response bean.
 */
package com.example.fangdai;

import com.example.fangdai.bean.Bean;
import com.example.fangdai.bean.FeedBack;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {
    /**
     *垃圾分类接口
     */
    @FormUrlEncoded
    @POST("thirdparty/laji")
    Observable<Bean> getLaJi(@FieldMap Map<String, String> params);
    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("property/FeedBack")
    Observable<FeedBack> feedback(@FieldMap Map<String, String> params);
}
