/*
 * Logs each event as "track " plus its name through Logger.info and sends nothing anywhere.
 */
package com.dordavex.blend.utils;

public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event) {
        Logger.info("track " + event);
    }
}
