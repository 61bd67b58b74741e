/*
 * Maps a Result to an Observable. A successful Result becomes whatever RxResultHelper.createData
 * builds from its data, and a failed one becomes an error carrying the Result's message.
 */
package com.dordavex.blend.data.rx;

import com.dordavex.blend.data.rx.response.Result;

import rx.Observable;
import rx.functions.Func1;

class  ResponseMapper implements Func1<Result, Observable<?>> {
    public Observable<?> call(final Result result) {
        return result.isSuccess()
                    ? RxResultHelper.createData(result.data)
                    : Observable.error(new Exception(result.getMessage()));
    }
}
