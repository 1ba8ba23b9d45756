// Stand-in for the obfuscated holder (com.bumptech.glide.c_2) of pigeon's wrapError: the error
// reply list of an exception's text, class name and cause.
package com.bumptech.glide;

import android.util.Log;

import java.util.ArrayList;

public final class c_2 {
    public static ArrayList<Object> p0(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.toString());
        errorList.add(exception.getClass().getSimpleName());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }
}
