/*
 * A Kotlin Function0 whose integer index picks what invoke() builds: Pigeon codecs, reflective
 * handles on window and input-method internals, single-thread schedulers, request codes, a window
 * layout backend and a check for Exynos media codecs. The public static instances fix the index;
 * invoke switches on it and hands several cases to helpers that switch on it again. Only the index
 * is stored, so most cases build a new object per call and caching is left to a wrapper such as
 * the Lazy in WakelockPlusPigeonSetup. Throwables from a case leave through sneakyThrow unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.window.extensions.layout.WindowLayoutComponent;

import extensions.ExtensionsLoader;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;

import imm.ServedViewFields;

import io.sentry.android.replay.b0_2;
import io.sentry.android.replay.t_2;
import io.sentry.android.replay.y_2;
import io.sentry.d0_2;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import reflection.ClassLoaderAccess;

public final class SingletonProvider extends Lambda implements Function0 {
    /**
     * Each constant's number is the case it selects in invoke; none uses index 1 or 3.
     */
    public static final SingletonProvider wakelockCodec = new SingletonProvider(0);
    public static final SingletonProvider randomRequestCode = new SingletonProvider(2);
    public static final SingletonProvider windowLayoutBackend = new SingletonProvider(4);
    public static final SingletonProvider diffDevOAuth = new SingletonProvider(5);
    public static final SingletonProvider fixedCode = new SingletonProvider(6);
    public static final SingletonProvider stateInstance = new SingletonProvider(7);
    public static final SingletonProvider pigeonCodec = new SingletonProvider(8);
    public static final SingletonProvider pigeonCodecCopy = new SingletonProvider(9);
    public static final SingletonProvider secondPigeonCodec = new SingletonProvider(10);
    public static final SingletonProvider underscoreLetterRegex = new SingletonProvider(11);
    public static final SingletonProvider sentryUtility = new SingletonProvider(12);
    public static final SingletonProvider firstExecutor = new SingletonProvider(13);
    public static final SingletonProvider mainThreadRecorder = new SingletonProvider(14);
    public static final SingletonProvider paint = new SingletonProvider(15);
    public static final SingletonProvider singlePixelBitmap = new SingletonProvider(16);
    public static final SingletonProvider viewsField = new SingletonProvider(17);
    public static final SingletonProvider windowManagerGlobalClass = new SingletonProvider(18);
    public static final SingletonProvider windowManagerGlobalInstance = new SingletonProvider(19);
    public static final SingletonProvider secondExecutor = new SingletonProvider(20);
    public static final SingletonProvider decorViewClass = new SingletonProvider(21);
    public static final SingletonProvider windowField = new SingletonProvider(22);
    public static final SingletonProvider thirdExecutor = new SingletonProvider(23);
    public static final SingletonProvider hasExynosCodec = new SingletonProvider(24);
    /**
     * Fixed at construction and read by invoke and by every helper to choose its branch.
     */
    public final int index;

    public SingletonProvider(int index) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.index = index;
    }

    // Builds the value that belongs to this provider's index.
    public final Object invoke() {
        try {
            int i = index;
            boolean found = false;
            Object result = null;
            switch (i) {
                case 0:
                    return new PigeonCodec(0);
                case 1:
                    try {
                        // The three fields are looked up and made accessible in turn; if one is
                        // absent the UNAVAILABLE marker is returned, while other reflection
                        // failures reach the outer catch. The constructor takes mH first, then
                        // mServedView and mNextServedView.
                        Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                        declaredField.setAccessible(true);
                        Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                        declaredField2.setAccessible(true);
                        Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                        declaredField3.setAccessible(true);
                        return new ServedViewFields(declaredField3, declaredField, declaredField2);
                    } catch (NoSuchFieldException unused) {
                        return ServedViewFields.UNAVAILABLE;
                    }
                case 2:
                    return generateRequestCode();
                case 3:
                    // Case 3 breaks out and returns the initial null.
                    break;
                case 4:
                    try {
                        ClassLoader classLoader = ExtensionsLoader.class.getClassLoader();
                        extensions.WindowExtensionsProvider provider;
                        // A null class loader, a null provider or a null component each leave
                        // result null.
                        if (classLoader == null) {
                            provider = null;
                        } else {
                            ClassLoaderAccess loaderAccess = new ClassLoaderAccess(classLoader);
                            provider = new extensions.WindowExtensionsProvider(classLoader, loaderAccess);
                        }
                        if (provider != null) {
                            WindowLayoutComponent component = provider.getWindowLayoutComponent();
                            if (component != null) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(classLoader, "loader");
                                ClassLoaderAccess loaderAccess2 = new ClassLoaderAccess(classLoader);
                                int level = version.ExtensionsVersion.getApiLevel();
                                // The extensions API level picks the backend: 2 or higher uses
                                // ExtensionsLayoutBackend, exactly 1 adapts the component through
                                // the loader access, and anything lower gets the empty backend.
                                result = level >= 2 ? new layout.ExtensionsLayoutBackend(component) : level == 1 ? new layout.AdapterLayoutBackend(component, loaderAccess2) : new layout.EmptyLayoutBackend();
                            }
                        }
                    } catch (Throwable unused2) {
                        // Any throwable here is caught; the fallback instance is only read, and
                        // result stays null, so this case returns null.
                        extensions.ExtensionsFallback fallback = extensions.ExtensionsFallback.INSTANCE;
                    }
                    break;
                case 5:
                    return DiffDevOAuthFactory.getDiffDevOAuth();
                case 6:
                    return generateRequestCode();
                case 7:
                    return state.StateHolder.instance;
                case 8:
                // Both indices build PigeonCodec(1), a new object on each call.
                case 9:
                    return new PigeonCodec(1);
                case 10:
                    return new PigeonCodec(2);
                case 11:
                    // Matches an underscore followed by one lowercase ASCII letter.
                    return new kotlin.text.Regex("_[a-z]");
                case 12:
                    return new io.sentry.util.h_2();
                case 13:
                    return createScheduler();
                case 14: {
                    // The recorder is returned at once; the task given it is posted to the front
                    // of the main looper's queue and runs on the main thread without invoke
                    // waiting for it.
                    t_2 recorder = new t_2();
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postAtFrontOfQueue(new tasks.IndexedRunnable(27, recorder));
                    return recorder;
                }
                case 15:
                    return new Paint();
                case 16: {
                    Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          \u2026.Config.RGB_565\n        )");
                    return bitmap;
                }
                case 17:
                    return getWindowField();
                case 18:
                    return getWindowClass();
                case 19: {
                    // The class comes from y_2.a, the same value getWindowField reads for index
                    // 17; getInstance is static, so it is invoked with a null receiver, and a null
                    // class yields null.
                    Class value = (Class) y_2.a.getValue();
                    return value == null ? null : value.getMethod("getInstance").invoke(null);
                }
                case 20:
                    return createScheduler();
                case 21:
                    return getWindowClass();
                case 22:
                    return getWindowField();
                case 23:
                    return createScheduler();
                // Reached for index 24 and for any index without its own case.
                default: {
                    // The scan over the regular codecs stops at the first name starting with
                    // "c2.exynos".
                    MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(codecInfos, "MediaCodecList(MediaCode\u2026)\n            .codecInfos");
                    for (MediaCodecInfo info : codecInfos) {
                        String name = info.getName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "it.name");
                        if (StringsKt.startsWith(name, "c2.exynos", false)) {
                            found = true;
                            break;
                        }
                    }
                    // Stays false when the list is empty or no codec name matches.
                    return Boolean.valueOf(found);
                }
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Index 2 draws nextInt(2147418112) + 65536, ranging from 65536 to 2147418111 + 65536 =
     * 2147483647, so it never overflows or falls below 65536; any other index, here case 6,
     * returns 33554432.
     */
    public final Integer generateRequestCode() {
        int i = index;
        if (i != 2) {
            return 33554432;
        }
        kotlin.random.Random.Default.getClass();
        return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
    }

    /**
     * Index 17 reads mViews from the class held by y_2.a and lets a missing field throw
     * NoSuchFieldException; any other index, here 22, reads mWindow from the class held by b0_2.a,
     * logging a missing field and returning null. Both return null when their class value is null.
     */
    public final Field getWindowField() throws NoSuchFieldException {
        Field declaredField;
        int i = index;
        if (i != 17) {
            Class value = (Class) b0_2.a.getValue();
            if (value == null) {
                declaredField = null;
            } else {
                try {
                    declaredField = value.getDeclaredField("mWindow");
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException exception) {
                    Log.d("WindowSpy", "Unexpected exception retrieving " + value + "#mWindow on API " + Build.VERSION.SDK_INT, exception);
                    declaredField = null;
                }
            }
            return declaredField;
        }
        Class value2 = (Class) y_2.a.getValue();
        Field declaredField2 = value2 == null ? null : value2.getDeclaredField("mViews");
        if (declaredField2 == null) {
            return null;
        }
        declaredField2.setAccessible(true);
        return declaredField2;
    }

    /**
     * Each call makes a new single-thread scheduled executor; the d0_2 argument is 2 for index 13,
     * 3 for 20 and 4 for any other index, here 23.
     */
    public final ScheduledExecutorService createScheduler() {
        int i = index;
        return i != 13 ? i != 20 ? Executors.newSingleThreadScheduledExecutor(new d0_2(4)) : Executors.newSingleThreadScheduledExecutor(new d0_2(3)) : Executors.newSingleThreadScheduledExecutor(new d0_2(2));
    }

    /**
     * Index 18 loads WindowManagerGlobal and any other index, here 21, loads DecorView; a load
     * failure is logged under that branch's tag and yields null instead of an exception.
     */
    public final Class getWindowClass() {
        int i = index;
        Class cls = null;
        if (i != 18) {
            try {
                cls = Class.forName("com.android.internal.policy.DecorView");
            } catch (Throwable exception) {
                Log.d("WindowSpy", "Unexpected exception loading DecorView on API " + Build.VERSION.SDK_INT, exception);
            }
        } else {
            try {
                cls = Class.forName("android.view.WindowManagerGlobal");
            } catch (Throwable exception2) {
                Log.w("WindowManagerSpy", exception2);
            }
        }
        return cls;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure drops the cast to T, so the throwable passes on unchecked and callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
