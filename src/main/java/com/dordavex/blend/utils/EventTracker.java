package com.dordavex.blend.utils;

/** Records the SDK's tracking events in the log. */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event) {
        Logger.info("track " + event);
    }
}
