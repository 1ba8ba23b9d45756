/*
 * Static helpers that map small integer codes to names, apply a view visibility change in a
 * fragment container, build and log strings, check values for null, and fill CameraX surface
 * combinations. They keep no state. Codes start at 1; some mappers throw a NullPointerException
 * via throw null on an unknown code, while others return the literal string "null".
 */
package unnamed;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.cognitiveservices.speech.PropertyCollection;
import com.microsoft.cognitiveservices.speech.util.Contracts;
import com.microsoft.cognitiveservices.speech.util.IntRef;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;

import enums.EnumOrdinals;

public abstract class CommonUtils {
    /**
     * Codes 1 to 4 give the four orientation names; any other value, 0 included, raises a
     * NullPointerException through throw null.
     */
    public static final String orientationName(int value) {
        if (value == 1) {
            return "PORTRAIT_UP";
        }
        if (value == 2) {
            return "PORTRAIT_DOWN";
        }
        if (value == 3) {
            return "LANDSCAPE_LEFT";
        }
        if (value == 4) {
            return "LANDSCAPE_RIGHT";
        }
        throw null;
    }

    /**
     * Codes 1 to 3 give a name; anything else returns the four-letter string "null", not a null
     * reference.
     */
    public static final String transitionStateName(int value) {
        if (value == 1) {
            return "NONE";
        }
        if (value == 2) {
            return "ADDING";
        }
        return value != 3 ? "null" : "REMOVING";
    }

    /**
     * Uses the same codes that applyVisibilityChange acts on: 1 removes the view, 2 shows it, 3
     * hides it as GONE, 4 as INVISIBLE; unknown codes give "null".
     */
    public static final String visibilityName(int value) {
        if (value == 1) {
            return "REMOVED";
        }
        if (value == 2) {
            return "VISIBLE";
        }
        if (value == 3) {
            return "GONE";
        }
        return value != 4 ? "null" : "INVISIBLE";
    }

    public static final String fragmentStateName(int value) {
        // The chained tests map 1 to 9 in order, so 5 passes the first four and returns
        // PENDING_START; values outside 1..9 give the string "null".
        return value == 1 ? "CONFIGURED" : value == 2 ? "STARTED" : value == 3 ? "PAUSED" : value == 4 ? "STOPPING" : value == 5 ? "PENDING_START" : value == 6 ? "PENDING_START_PAUSED" : value == 7 ? "PENDING_RELEASE" : value == 8 ? "ERROR" : value != 9 ? "null" : "RELEASED";
    }

    /**
     * container is checked for null up front but only used when the view must be attached; the
     * state codes are those named by visibilityName.
     */
    public static final void applyVisibilityChange(int state, View view, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "container");
        if (state == 0) {
            // Code 0 is rejected before the subtraction turns codes 1 to 4 into indices 0 to 3;
            // codes above 4 fall through every test and do nothing.
            throw null;
        }
        int stateIndex = state - 1;
        // Removal only detaches from a ViewGroup parent; a view without one is left as is.
        if (stateIndex == 0) {
            ViewParent parent = view.getParent();
            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup2 != null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup2);
                }
                viewGroup2.removeView(view);
                return;
            }
            return;
        }
        if (stateIndex == 1) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            ViewParent parent2 = view.getParent();
            ViewGroup viewGroup3 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
            // The view is added only when it has no ViewGroup parent, so a view already attached
            // elsewhere keeps that parent and is just made visible.
            if (viewGroup3 == null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + viewGroup);
                }
                viewGroup.addView(view);
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (stateIndex != 2) {
            if (stateIndex != 3) {
                return;
            }
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(View.INVISIBLE);
            return;
        }
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Appends the value of recyclerView.y() to the caller's builder in place and returns the
     * builder's whole text.
     */
    public static final String appendViewText(RecyclerView recyclerView, StringBuilder sb2) {
        sb2.append(recyclerView.y());
        return sb2.toString();
    }

    /**
     * The StringBuilder(String) constructor throws a NullPointerException on a null str, unlike
     * concatThreeStrings and newStringBuilder, which turn null into "null"; ("item ", 3, " of")
     * gives "item 3 of".
     */
    public static final String concatStringIntString(String str, int number, String str2) {
        return new StringBuilder(str).append(number).append(str2).toString();
    }

    public static final String concatStringIntStringInt(String str, int number, String str2, int number2) {
        return new StringBuilder(str).append(number).append(str2).append(number2).toString();
    }

    public static final String concatStringLong(String str, long number) {
        return new StringBuilder(str).append(number).toString();
    }

    public static final String concatStringFragmentString(String str, z_2 item, String str2) {
        return new StringBuilder(str).append(item).append(str2).toString();
    }

    public static final String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static final String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static final String appendUrl(String str, StringBuilder sb2) {
        sb2.append(UMLogUtils.makeUrl(str));
        return sb2.toString();
    }

    /**
     * Like the other append helpers, this changes the given builder and returns its entire
     * contents, not just the appended part.
     */
    public static final String appendIntString(StringBuilder sb2, int number, String str) {
        sb2.append(number);
        sb2.append(str);
        return sb2.toString();
    }

    public static final String appendLongString(StringBuilder sb2, long number, String str) {
        sb2.append(number);
        sb2.append(str);
        return sb2.toString();
    }

    public static final String appendTwoStrings(StringBuilder sb2, String str, String str2) {
        sb2.append(str);
        sb2.append(str2);
        return sb2.toString();
    }

    /**
     * Returns the builder, not a String, so the caller can keep appending.
     */
    public static final StringBuilder buildStringBuilder(String str, int number, String str2, int number2, String str3) {
        return new StringBuilder(str).append(number).append(str2).append(number2).append(str3);
    }

    public static final StringBuilder newStringBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Returns the first element of EnumOrdinals.values(1) once str equals "text/plain"; a zero
     * element met first raises a NullPointerException. An empty array or a different str ends in
     * NoSuchFieldException, and a null str makes concat throw instead. sneakyThrow passes each
     * throwable on unchanged and undeclared.
     */
    public static final int findClipboardFormat(String str) {
        try {
            for (int format : EnumOrdinals.values(1)) {
                if (format == 0) {
                    throw null;
                }
                if ("text/plain".equals(str)) {
                    return format;
                }
            }
            throw new NoSuchFieldException("No such ClipboardContentFormat: ".concat(str));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only null passes; any other argument raises ClassCastException, as in requireNullObject.
     */
    public static final void requireNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static final void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static final void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    public static final String deviceOrientationName(int value) {
        if (value == 1) {
            return "DeviceOrientation.portraitUp";
        }
        if (value == 2) {
            return "DeviceOrientation.portraitDown";
        }
        if (value == 3) {
            return "DeviceOrientation.landscapeLeft";
        }
        if (value == 4) {
            return "DeviceOrientation.landscapeRight";
        }
        throw null;
    }

    /**
     * Codes 4 and 5 return true and 1 to 3 false; any other value raises a NullPointerException.
     */
    public static final boolean isLandscapeOrientation(int value) {
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return false;
        }
        if (value == 3) {
            return false;
        }
        if (value == 4) {
            return true;
        }
        if (value != 5) {
            throw null;
        }
        return true;
    }

    /**
     * str2 is the log tag; ("count=", 7, "Tag") logs "count=7" under Tag.
     */
    public static final void logDebugInt(String str, int number, String str2) {
        Log.d(str2, new StringBuilder(str).append(number).toString());
    }

    /**
     * The throwable goes in through its toString, so only its class and message are logged, not
     * its stack trace.
     */
    public static final void logErrorWithThrowable(String str, Throwable th2, String str2) {
        Log.e(str2, new StringBuilder(str).append(th2).toString());
    }

    public static final void appendAndLogError(StringBuilder sb2, String str, String str2) {
        sb2.append(str);
        Log.e(str2, sb2.toString());
    }

    /**
     * Int arithmetic, wrapping on overflow: "ab" hashes to 97 * 31 + 98 = 3105, so ("ab", 1, 31)
     * gives 3106 * 31 = 96286.
     */
    public static final int hashCombine(String str, int number, int number2) {
        return (str.hashCode() + number) * number2;
    }

    /**
     * Adds both configs to surfaceCombination, appends the separate surfaceCombination2 to
     * arrayList, and returns a new empty combination; addSurfaceConfig does the same with one
     * config.
     */
    public static final SurfaceCombination addTwoSurfaceConfigs(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, SurfaceConfig.ConfigType configType2, SurfaceConfig.ConfigSize configSize2, ArrayList arrayList, SurfaceCombination surfaceCombination2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    public static final SurfaceCombination addSurfaceConfig(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, ArrayList arrayList, SurfaceCombination surfaceCombination2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    /**
     * Contracts.throwIfFail sees the status first, so the collection is built from intRef only
     * once that check returns.
     */
    public static final PropertyCollection createPropertyCollection(long status, IntRef intRef) {
        Contracts.throwIfFail(status);
        return new PropertyCollection(intRef);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes on unchecked; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) as a branch that ends.
        throw (T) thrown;
    }
}
