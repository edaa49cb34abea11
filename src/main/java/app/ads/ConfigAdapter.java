package app.ads;

import a7.z3_2;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import java.io.IOException;

/**
 * Implements several callback interfaces at once. `kind` picks the branch that d and apply run; e,
 * a and c behave the same for every kind.
 */
public final class ConfigAdapter implements k6.b_2.c_2, u5.p_2.a_2, na.f_2.a_2, ha.a_2.a_3, u9.a_2.a_3 {
    // Selects which behaviour the shared callbacks run.
    public final int kind;

    public ConfigAdapter(int i) {
        this.kind = i;
    }

    @Override // ha.a_2.a_3
    public void c(ha.b_2 b_2Var) {
    }

    @Override // u9.a_2.a_3
    public Object d(JsonReader jsonReader) throws IOException {
        // Kind 5 delegates to u9.a_2.b. Any other kind reads one object with buildId, arch and
        // libraryName keys.
        switch (this.kind) {
            case 5:
                return u9.a_2.b(jsonReader);
            default:
                da.d encoder = u9.a_2.a;
                t9.d.a_2 builder = new t9.d.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Throws NullPointerException right away if the reader ever yields a null
                    // name.
                    nextName.getClass();
                    switch (nextName) {
                        case "buildId":
                            String nextString = jsonReader.nextString();
                            if (nextString != null) {
                                builder.c = nextString;
                                break;
                            } else {
                                throw new NullPointerException("Null buildId");
                            }
                        case "arch":
                            String nextString2 = jsonReader.nextString();
                            if (nextString2 != null) {
                                builder.a = nextString2;
                                break;
                            } else {
                                throw new NullPointerException("Null arch");
                            }
                        case "libraryName":
                            String nextString3 = jsonReader.nextString();
                            if (nextString3 != null) {
                                builder.b = nextString3;
                                break;
                            } else {
                                throw new NullPointerException("Null libraryName");
                            }
                        // Unknown keys are skipped, so extra fields in the JSON do not fail the
                        // parse.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.a();
        }
    }

    @Override // na.f_2.a_2
    public String e(Context context) {
        String str;
        int i = Build.VERSION.SDK_INT;
        // The checks run in order and the first matching feature wins. "embedded" is only tested
        // from API 26 on. A device with none of these features gives an empty string.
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

    @Override // k6.b_2.c_2
    public void a(z3_2 nativeAd) {
        // Stores the ad in a static field, so the latest loaded ad replaces any earlier one.
        NativeAdLoader.onBoardingNativeAd = nativeAd;
    }

    @Override // u5.p_2.a_2
    public Object apply(Object obj) {
        // On an empty cursor, kind 1 returns 0L and every other kind returns null.
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) obj;
                k5.b_2 encoding = u5.p_2.p;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            default:
                Cursor cursor2 = (Cursor) obj;
                k5.b_2 encoding2 = u5.p_2.p;
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : null;
        }
    }
}
