/*
 * Turns a successful Result into RxResultHelper.createData applied to its data, and a failed
 * Result into an error Observable whose Exception message is the Result's message.
 */
package com.dordavex.blend.data.rx;

import com.dordavex.blend.data.rx.response.Result;

import rx.Observable;
import rx.functions.Func1;

final class ResultMapper implements Func1<Result, Observable<?>> {
    public Observable<?> call(final Result result) {
        return result.isSuccess()
                    ? RxResultHelper.createData(result.data)
                    : Observable.error(new Exception(result.getMessage()));
    }
}
