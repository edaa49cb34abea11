/*
 * Serves as a multi-purpose callback. It parses Crashlytics JSON for either stack frames or
 * build-id mappings, reads the first column of a cursor's next row as a Long, names the device
 * form factor for a version extractor, and stores the onboarding native ad in a static field of
 * NativeAdLoader. AppUtils.parse creates it with kind 5 to read each element of a thread's frames
 * array.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;

/**
 * Implements several callback interfaces at once. `kind` picks the branch that parse and apply run; extract,
 * onNativeAdLoaded and handle behave the same for every kind.
 */
public final class ConfigAdapter implements NativeAd.OnNativeAdLoadedListener, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor<Context>, Deferred.DeferredHandler, CrashlyticsReportJsonTransform.ObjectParser {
    // Selects which behaviour the shared callbacks run.
    public final int kind;

    /**
     * kind is fixed at construction. Only 1 (in apply) and 5 (in parse) are tested, so every other
     * value takes the default branch of both switches.
     */
    public ConfigAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores the provider, so becoming available has no effect here.
     */
    @Override // Deferred.DeferredHandler.handle
    public void handle(Provider provider) {
    }

    @Override // CrashlyticsReportJsonTransform.ObjectParser.parse
    public Object parse(JsonReader jsonReader) throws IOException {
        // Kind 5 delegates to parseEventFrame. Any other kind reads one object with buildId, arch and
        // libraryName keys.
        switch (this.kind) {
            case 5:
                return CrashlyticsReportJsonTransform.parseEventFrame(jsonReader);
            default:
                // Keys other than buildId, arch and libraryName are skipped with skipValue, so
                // extra fields do not break parsing. Whether a missing key is accepted is left to
                // build().
                CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "buildId":
                            String nextString = jsonReader.nextString();
                            if (nextString != null) {
                                builder.setBuildId(nextString);
                                break;
                            } else {
                                throw new NullPointerException("Null buildId");
                            }
                        case "arch":
                            String nextString2 = jsonReader.nextString();
                            if (nextString2 != null) {
                                builder.setArch(nextString2);
                                break;
                            } else {
                                throw new NullPointerException("Null arch");
                            }
                        case "libraryName":
                            String nextString3 = jsonReader.nextString();
                            if (nextString3 != null) {
                                builder.setLibraryName(nextString3);
                                break;
                            } else {
                                throw new NullPointerException("Null libraryName");
                            }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
        }
    }

    @Override // LibraryVersionComponent.VersionExtractor.extract
    public String extract(Context context) {
        String str;
        int i = Build.VERSION.SDK_INT;
        // Checks run in a fixed order and the first match wins, so a device reporting both the
        // television and watch features gives "tv".
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            str = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            str = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            str = "auto";
        } else if (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            str = "";
        } else {
            str = "embedded";
        }
        return str;
    }

    @Override // NativeAd.OnNativeAdLoadedListener.onNativeAdLoaded
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Writes the onboarding slot, not NativeAdLoader.nativeAd as AppUtils does, and replaces
        // whatever ad it held.
        NativeAdLoader.onBoardingNativeAd = nativeAd;
    }

    @Override // SQLiteEventStore.Function.apply
    public Object apply(Object obj) {
        // Both branches advance the cursor one row and read column 0 as a Long. They differ only
        // for an empty cursor: kind 1 gives 0L and any other kind gives null, so callers of other
        // kinds must handle null. The cursor is not closed here.
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            default:
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding2 = SQLiteEventStore.PROTOBUF_ENCODING;
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : null;
        }
    }
}
