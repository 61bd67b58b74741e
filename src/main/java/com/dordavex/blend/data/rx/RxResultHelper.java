/*
 * Gives Rx helpers for blend replies: one transformer that turns a stream of Result wrappers into
 * their data, and a single-value observable factory for the package.
 */
package com.dordavex.blend.data.rx;

import com.dordavex.blend.data.rx.response.Result;

import rx.Observable;

public final class RxResultHelper {

    /**
     * The value comes through JustOnSubscribe, which is package-private to this helper.
     */
    static Observable<Object> createData(Object value) {
        return Observable.create(new JustOnSubscribe(value));
    }

    /** Unwraps each Result: its data on success, an error with the server message on failure. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Observable.Transformer<Result<T>, T> handleResult() {
        // The raw cast lets one untyped ResponseTransformer serve every T. A caller that names the
        // wrong T only finds out through a ClassCastException in its subscriber.
        return (Observable.Transformer) new ResponseTransformer();
    }
}
