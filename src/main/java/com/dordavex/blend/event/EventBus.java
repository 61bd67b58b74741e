/*
 * Keeps one serialized PublishSubject per code, created lazily. post() and toObservable() reach
 * the same subject for a given code. A subscriber sees only the posts made after it subscribed,
 * and a subject never completes, so subscriptions stay open until they are unsubscribed.
 */
package com.dordavex.blend.event;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/** Events by code: what is posted under a code reaches that code's subscribers; each post is logged. */
public final class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /**
     * A plain HashMap, guarded because subject() is synchronized.
     */
    private final Map<Integer, Subject<Object, Object>> subjects = new HashMap<Integer, Subject<Object, Object>>();

    private final Observer<String> log = new LogObserver();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(int code, Object event) {
        // The log line is written even when no one is subscribed to the code.
        log.onNext("post " + code + ": " + event);
        // Delivery runs on the posting thread; the serialized wrapper keeps posts from several
        // threads from overlapping.
        subject(code).onNext(event);
    }

    public Observable<Object> toObservable(int code) {
        return subject(code);
    }

    private synchronized Subject<Object, Object> subject(int code) {
        Subject<Object, Object> subject = subjects.get(code);
        if (subject == null) {
            // Codes that are only posted to, and never subscribed, still get a subject that stays
            // in the map.
            subject = new SerializedSubject<Object, Object>(PublishSubject.create());
            subjects.put(code, subject);
        }
        return subject;
    }
}
