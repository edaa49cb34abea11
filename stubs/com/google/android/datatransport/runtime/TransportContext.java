// Stand-in for Firebase's DataTransport (transport-runtime) TransportContext: backend, priority and extras.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        private Priority priority = Priority.DEFAULT;
        private byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public TransportContext build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            final String name = backendName;
            final Priority builtPriority = priority;
            final byte[] builtExtras = extras;
            // The built context compares by identity, unlike the library's context, which compares
            // by value.
            return new TransportContext() {
                @Override
                public String getBackendName() {
                    return name;
                }

                @Override
                public byte[] getExtras() {
                    return builtExtras;
                }

                @Override
                public Priority getPriority() {
                    return builtPriority;
                }
            };
        }
    }
}
