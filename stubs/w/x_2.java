// Stand-in for CameraX's EncoderFactory.
package w;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

public interface x_2 {
    Object a(SurfaceRequest request, Timebase timebase, y.f_2 profiles, f_2 spec);
}
