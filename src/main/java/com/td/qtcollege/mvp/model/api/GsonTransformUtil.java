package com.td.qtcollege.mvp.model.api;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Turns the raw replies into beans and the request objects into bodies.
 */
public class GsonTransformUtil {
    private static final Gson GSON = new Gson();

    /**
     * Parses a {code, msg, data} reply; null when the body can't be read or parsed.
     */
    public static <T> T toBaseBean(ResponseBody responseBody, Type type) {
        try {
            return GSON.fromJson(responseBody.string(), type);
        } catch (Exception e) {
            return null;
        }
    }

    public static RequestBody toRequestBody(Object object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(object));
    }

    public static RequestBody FormPicRequestBody(File file) {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
    }
}
