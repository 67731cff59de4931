package com.td.qtcollege.app.utils.interfaces;

/**
 * Outcome of a request made for the caller, such as a payment.
 */
public interface onRequestListener {
    void onSuccess(String msg);

    void onError(String msg);
}
