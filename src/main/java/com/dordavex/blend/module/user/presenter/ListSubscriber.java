/*
 * Loads a list for DetailPresenter and hands it to the view under the key given at construction.
 * Stream errors are logged and their message goes to onFailure.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.ListResponse;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class ListSubscriber extends Subscriber<Result<ListResponse>> {
    final DetailPresenter presenter;
    final String key;

    ListSubscriber(DetailPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

    public void onError(Throwable e) {
        Logger.error(e);
        presenter.view.onFailure(e.getMessage());
    }

    public void onNext(Result<ListResponse> result) {
        handleResult(result);
    }

    public void handleResult(Result<ListResponse> result) {
        if(result.isSuccess()) {
            // A successful Result still counts as a failure unless its data is present and its
            // list has at least one item. For example, success with an empty list calls onFailure
            // with the Result's message, while success with two items calls onListLoaded(key,
            // list).
            if(result.getData() != null &&  result.getData().getList().size() > 0) {
                presenter.view.onListLoaded(key, result.getData().getList());
            }else {
                presenter.view.onFailure(result.getMessage());
            }
        }else {
            presenter.view.onFailure(result.getMessage());
        }
    }
}
