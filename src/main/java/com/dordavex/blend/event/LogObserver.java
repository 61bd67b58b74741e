/*
 * Writes each received string to the debug log and the message of any error to the error log;
 * completion does nothing.
 */
package com.dordavex.blend.event;

import com.dordavex.blend.utils.Logger;

import rx.Observer;

final class LogObserver implements Observer<String> {
    public void onCompleted() {

    }

    public void onError(Throwable e) {
        Logger.error(e.getMessage());
    }

    public void onNext(String logEvent) {
        Logger.debug(logEvent);
    }
}
