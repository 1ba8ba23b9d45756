// Stand-in for CameraX's ProcessCameraProvider: one provider per application, its future already
// complete. Binding use cases to an activity gives the provider's one camera, a device stand-in.
package v;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public class j_2 {
    private static final Map<Context, j_2> providers = new WeakHashMap<>();
    private final Camera camera = new Camera();

    public static synchronized d9.c_2 getInstance(Context context) {
        j0.l_2 future = new j0.l_2();
        future.complete(providers.computeIfAbsent(context.getApplicationContext(), app -> new j_2()));
        return future;
    }

    public Camera bindToLifecycle(Activity lifecycleOwner, ImageAnalysis... useCases) {
        Objects.requireNonNull(lifecycleOwner, "lifecycleOwner");
        for (ImageAnalysis useCase : useCases) {
            if (!camera.useCases.contains(Objects.requireNonNull(useCase, "useCase"))) {
                camera.useCases.add(useCase);
            }
        }
        return camera;
    }
}
