// Stand-in for an obfuscated media-support class (android.support.v4.media.d_2) that is a target.
package android.support.v4.media;

import camera.bridge.Target;

public class d_2 implements Target {
}
