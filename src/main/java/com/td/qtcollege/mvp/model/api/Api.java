/*
 * Shared constants: two server base addresses and RequestSuccess, set to 0.
 */
package com.td.qtcollege.mvp.model.api;

public interface Api {

    String APP_DOMAIN = "http://api.example/php/home/";
    String HTTP_BASE_URL = "http://api.example/";

    int RequestSuccess = 0;

}
