// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform: its ObjectParser interface and two
// readers of one JSON value (a string, or an object of string values).
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** Reads a JSON array, each element with the given parser. */
    public static <T> List<T> parseArray(JsonReader jsonReader, ObjectParser<T> parser) throws IOException {
        List<T> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            list.add(parser.parse(jsonReader));
        }
        jsonReader.endArray();
        return Collections.unmodifiableList(list);
    }

    /** Reads one stack frame object (pc, symbol, file, offset, importance). */
    public static Frame parseEventFrame(JsonReader jsonReader) throws IOException {
        String symbol = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "pc":
                    jsonReader.nextLong();
                    break;
                case "symbol":
                    symbol = jsonReader.nextString();
                    break;
                case "file":
                    jsonReader.nextString();
                    break;
                case "offset":
                    jsonReader.nextLong();
                    break;
                case "importance":
                    jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if (symbol == null) {
            throw new IllegalStateException("Missing required properties: symbol");
        }
        // Only symbol is checked and nothing that was read is kept, so the frame is empty. The
        // library's parser builds the frame from these values and also fails when pc, offset or
        // importance is missing.
        return new Frame();
    }
}
