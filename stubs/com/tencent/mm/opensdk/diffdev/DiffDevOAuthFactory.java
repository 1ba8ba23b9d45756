// Stand-in for the WeChat SDK's com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory: one shared
// sign-in instance.
package com.tencent.mm.opensdk.diffdev;

public class DiffDevOAuthFactory {
    private static IDiffDevOAuth instance;

    public static synchronized IDiffDevOAuth getDiffDevOAuth() {
        if (instance == null) {
            instance = new IDiffDevOAuth() { };
        }
        return instance;
    }
}
