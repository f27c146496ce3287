package com.galrolin.util;

/** Calls the audit recorder by name, so that a missing or failing recorder never breaks the game. */
public final class GalrolinAuditBridge {
    private static final String RECORDER = "com.galrolin.util.GalrolinAuditRecorder";

    private GalrolinAuditBridge() {
    }

    public static void invokeRecorder(String name, Class<?>[] types, Object... args) {
        try {
            // types must match the recorder's parameter types exactly, or the lookup fails and the
            // record is silently dropped.
            Class.forName(RECORDER).getMethod(name, types).invoke(null, args);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException ignored) {
            // The audit is a diagnostic; the interaction goes on without its record.
        }
    }
}
