package app.callbacks;

import a7.z3_2;

public abstract class Types {
    public static abstract class Request {
    }

    public static abstract class Response {
    }

    /**
     * Receives the native ad result. Request and Response declare no members.
     */
    public interface Callback {
        void onResult(z3_2 nativeAd);
    }

}
