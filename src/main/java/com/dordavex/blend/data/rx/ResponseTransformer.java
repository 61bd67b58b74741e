/*
 * Unwraps a stream of Result objects by flat-mapping each one through ResponseMapper, so a failed
 * Result ends the stream with an error.
 */
package com.dordavex.blend.data.rx;

import com.dordavex.blend.data.rx.response.Result;

import rx.Observable;

final class ResponseTransformer implements Observable.Transformer<Result, Object> {
    public Observable<Object> call(Observable<Result> observable) {
        return observable.flatMap(new ResponseMapper());
    }

}
