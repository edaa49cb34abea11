// Stand-in for Firebase encoders (firebase-encoders) EncodingException: a value that could not be encoded.
package com.google.firebase.encoders;

public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
