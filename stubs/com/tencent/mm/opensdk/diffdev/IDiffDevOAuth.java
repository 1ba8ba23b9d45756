// Stand-in for the WeChat SDK's com.tencent.mm.opensdk.diffdev.IDiffDevOAuth (QR-code sign-in).
package com.tencent.mm.opensdk.diffdev;

public interface IDiffDevOAuth {
}
