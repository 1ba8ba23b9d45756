// Stand-in for Umeng's com.umeng.commonsdk.debug.UMLogUtils: makeUrl gives the help link for a
// log code.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String code) {
        return "https://developer.umeng.com/docs/" + code;
    }
}
