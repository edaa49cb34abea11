// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform: its ObjectParser interface and two
// readers of one JSON value (a string, or an object of string values).
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashlyticsReportJsonTransform {
    private CrashlyticsReportJsonTransform() {
    }

    public interface ObjectParser<T> {
        T parse(JsonReader jsonReader) throws IOException;
    }

    public static String readString(JsonReader jsonReader) throws IOException {
        return jsonReader.nextString();
    }

    public static Map<String, String> readObject(JsonReader jsonReader) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            values.put(jsonReader.nextName(), jsonReader.nextString());
        }
        jsonReader.endObject();
        return values;
    }
}
