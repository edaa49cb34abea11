/*
 * Gathers unrelated helpers that share no instance state: short string-building shortcuts, a JSON
 * reader that turns one Crashlytics thread object into a Thread record, lookups from 1-based
 * integer codes to constant names, a native-ad listener that parks the loaded ad in a static field
 * of NativeAdLoader, and a version extractor that reports the app's installer package.
 */
package app.ads;

import android.content.Context;
import android.util.JsonReader;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;

public final class AppUtils implements NativeAd.OnNativeAdLoadedListener, LibraryVersionComponent.VersionExtractor<Context>, CrashlyticsReportJsonTransform.ObjectParser {

    /**
     * Appends the decimal form of index, e.g. ("row", 7) gives "row7".
     */
    public static String concatWithIndex(String s, int index) {
        return s + index;
    }

    /**
     * Mutates sb and returns all of its text, not just a and b: if sb already holds "x", appending
     * "a" and "b" returns "xab".
     */
    public static String appendBoth(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder concatPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Each element of the frames array is parsed by a ConfigAdapter of kind 5, which hands it to
     * parseEventFrame. Keys other than frames, name and importance are skipped with skipValue, so
     * extra fields do not stop the parse.
     */
    @Override // CrashlyticsReportJsonTransform.ObjectParser.parse
    public Object parse(JsonReader jsonReader) throws IOException {
        Thread.Builder builder = Thread.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "frames":
                    builder.setFrames(CrashlyticsReportJsonTransform.parseArray(jsonReader, new ConfigAdapter(5)));
                    break;
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        builder.setName(nextString);
                        break;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                case "importance":
                    // If the key is absent, build() fails: importance is required.
                    builder.setImportance(jsonReader.nextInt());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    /**
     * Shifts v by min, scales it, then adds offset. For example, v=5, min=2, scale=3, offset=1 gives
     * (5-2)*3+1 = 10.
     */
    public static float mapRange(float v, float min, float scale, float offset) {
        return (v - min) * scale + offset;
    }

    /**
     * Codes are 1-based. Zero, negative or out-of-range input returns the four-letter string
     * "null", not a null reference. For example, stepName(3) is "DECODE_DATA" and stepName(4) is
     * "null".
     */
    public static String stepName(int v) {
        if (v == 1) {
            return "INITIALIZE";
        } else if (v == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else {
            return v == 3 ? "DECODE_DATA" : "null";
        }
    }

    public static String migrationStatusName(int v) {
        if (v == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (v == 2) {
            return "NOT_GENERATED";
        }
        if (v == 3) {
            return "UNREGISTERED";
        }
        if (v == 4) {
            return "REGISTERED";
        }
        return v == 5 ? "REGISTER_ERROR" : "null";
    }

    public static String resultName(int v) {
        if (v == 1) {
            return "OK";
        }
        if (v == 2) {
            return "TRANSIENT_ERROR";
        }
        if (v == 3) {
            return "FATAL_ERROR";
        }
        return v == 4 ? "INVALID_PAYLOAD" : "null";
    }

    /**
     * Only codes 1 and 2 are mapped; every other code yields "null".
     */
    public static String workRequestActionName(int v) {
        return v == 1 ? "RUN_AS_NON_EXPEDITED_WORK_REQUEST" : (v == 2 ? "DROP_WORK_REQUEST" : "null");
    }

    @Override // NativeAd.OnNativeAdLoadedListener.onNativeAdLoaded
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Overwrites whatever ad the shared static field held before; the earlier NativeAd is not
        // destroyed here.
        NativeAdLoader.nativeAd = nativeAd;
    }

    @Override // LibraryVersionComponent.VersionExtractor.extract
    public String extract(Context context) {
        // When no installer is recorded for the package, getInstallerPackageName returns null and
        // the result is the empty string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
    }
}
