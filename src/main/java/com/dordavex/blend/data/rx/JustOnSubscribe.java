/*
 * Emits one fixed value and then completes, for every subscriber.
 */
package com.dordavex.blend.data.rx;

import rx.Observable;
import rx.Subscriber;

final class JustOnSubscribe implements Observable.OnSubscribe<Object> {
    final Object value;

    JustOnSubscribe(Object value) {
        this.value = value;
    }

    /**
     * An Exception thrown by the subscriber's onNext or onCompleted is caught and passed to that
     * subscriber's onError.
     */
    public void call(Subscriber<? super Object> subscriber) {
        try{
            subscriber.onNext(value);
            subscriber.onCompleted();
        }catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
