/*
 * Maps the Throwable a request failed with to a user-facing string resource, checking its type
 * from the most specific to the most general. A null error matches no instanceof test and gets the
 * unknown-error message.
 */
package com.zlw.tradeking.error;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.zlw.tradeking.R;
import com.zlw.tradeking.data.exception.DataException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit.HttpException;

/**
 * The message shown to the user for an error a request ended with.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getErrorMessage(Context context, Throwable error) {
        int res;
        // UnknownHostException, ConnectException and SocketTimeoutException are all IOExceptions,
        // so they must be tested before the IOException branch; moved after it, each would show
        // the general network message.
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            res = R.string.error_network_unavailable;
        } else if (error instanceof SocketTimeoutException) {
            res = R.string.error_timeout;
        } else if (error instanceof HttpException) {
            res = R.string.error_server;
        } else if (error instanceof DataException || error instanceof JsonParseException) {
            res = R.string.error_data;
        } else if (error instanceof IOException) {
            // Any other IOException, for example a reset connection, lands here.
            res = R.string.error_network;
        } else {
            res = R.string.error_unknown;
        }
        return context.getString(res);
    }
}
