/*
 * Turns a list result from an RxJava stream into calls on the shared presenter's view. onNext
 * hands each result to handleResult, and stream errors are logged with their message shown as an
 * error.
 */
package com.dordavex.blend.module.list;

import android.text.TextUtils;

import com.dordavex.blend.data.model.ListItem;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import java.util.List;

import rx.Subscriber;

class ItemListSubscriber extends Subscriber<Result<List<ListItem>>> {

    final ListPresenter presenter;

    ItemListSubscriber(ListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Items are shown only when the call succeeded and returned at least one item. A successful
     * result with a null or empty list is still shown as an error.
     */
    public void handleResult(Result<List<ListItem>> result) {
        if (!result.isSuccess()) {
            presenter.view.showError(TextUtils.isEmpty(result.getMessage()) ? "" : result.getMessage());
        } else {
            List<ListItem> items = result.getData();
            if (items != null && items.size() > 0) {
                presenter.view.showItems(result.getMessage(), items);
            } else {
                presenter.view.showError("");
            }
        }
    }

    @Override
    public void onCompleted() {
        Logger.info("");
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(Result<List<ListItem>> result) {
        handleResult(result);
    }
}
