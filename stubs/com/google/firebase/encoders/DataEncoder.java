// Stand-in for Firebase encoders (firebase-encoders) DataEncoder: writes a value to a Writer.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object obj, Writer writer) throws IOException, EncodingException;
}
