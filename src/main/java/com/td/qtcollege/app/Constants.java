package com.td.qtcollege.app;

/**
 * App-wide state of the session: tourist or logged in, the account balance and the push id.
 */
public class Constants {
    public static boolean isTourist = true;
    public static double accountMoney = 0;
    public static String registrationID = "";
}
