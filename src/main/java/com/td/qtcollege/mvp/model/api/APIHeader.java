/*
 * Holds four shared, public and mutable header maps that any code can change. Only header_login
 * and header_img get entries here, once when the class loads; header_normal and header_refresh
 * start empty.
 */
package com.td.qtcollege.mvp.model.api;

import java.util.HashMap;

public class APIHeader {
    public static HashMap<String, String> header_normal    = new HashMap<String, String>();
    public static HashMap<String, String> header_login     = new HashMap<String, String>();
    public static HashMap<String, String> header_refresh   = new HashMap<String, String>();
    public static HashMap<String, String> header_img       = new HashMap<String, String>();

    static {
        // The login header starts with an empty Token and the string "0" as Id, and keeps these
        // until some other code puts new values.
        header_login.put("Token", "");
        header_login.put("Id", "0");

        header_img.put("Referer", "http://img.example");

    }


}
