// Stand-in for Firebase Crashlytics' CrashlyticsReport model: the parts read back from a report's JSON
// (the build-id mapping of a native library, and a thread with its stack frames).
package com.google.firebase.crashlytics.internal.model;

import java.util.List;

public abstract class CrashlyticsReport {
    private CrashlyticsReport() {
    }

    public abstract static class ApplicationExitInfo {
        private ApplicationExitInfo() {
        }

        public static final class BuildIdMappingForArch {
            BuildIdMappingForArch() {
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private String arch;
                private String libraryName;
                private String buildId;

                public Builder setArch(String arch) {
                    this.arch = arch;
                    return this;
                }

                public Builder setLibraryName(String libraryName) {
                    this.libraryName = libraryName;
                    return this;
                }

                public Builder setBuildId(String buildId) {
                    this.buildId = buildId;
                    return this;
                }

                public BuildIdMappingForArch build() {
                    if (arch == null || libraryName == null || buildId == null) {
                        throw new IllegalStateException("Missing required properties: arch, libraryName, buildId");
                    }
                    // The mapping built keeps none of the values set above, unlike the library's
                    // class, whose getters return them. The message above also names all three
                    // properties, where the library's names only the missing ones.
                    return new BuildIdMappingForArch();
                }
            }
        }
    }

    public abstract static class Session {
        private Session() {
        }

        public abstract static class Event {
            private Event() {
            }

            public abstract static class Application {
                private Application() {
                }

                public abstract static class Execution {
                    private Execution() {
                    }

                    /** A thread of a session event: its name, importance and stack frames. */
                    public static final class Thread {
                        Thread() {
                        }

                        public static Builder builder() {
                            return new Builder();
                        }

                        public static final class Builder {
                            private String name;
                            private Integer importance;
                            private List<Frame> frames;

                            public Builder setName(String name) {
                                this.name = name;
                                return this;
                            }

                            public Builder setImportance(int importance) {
                                this.importance = importance;
                                return this;
                            }

                            public Builder setFrames(List<Frame> frames) {
                                this.frames = frames;
                                return this;
                            }

                            public Thread build() {
                                if (name == null || importance == null || frames == null) {
                                    throw new IllegalStateException("Missing required properties: name, importance, frames");
                                }
                                // Likewise, the thread built holds no name, importance or frames.
                                return new Thread();
                            }
                        }

                        /** One stack frame: program counter, symbol, file, offset and importance. */
                        public static final class Frame {
                            public Frame() {
                            }
                        }
                    }
                }
            }
        }
    }
}
