/*
 * Loads the item list with the session token and hands the reply, on the main thread, to
 * ItemListSubscriber, which reaches the View through this presenter. View reports either an error
 * message or a message together with the items.
 */
package com.dordavex.blend.module.list;

import com.dordavex.blend.data.UserSession;
import com.dordavex.blend.data.model.ListItem;
import com.dordavex.blend.data.remote.ApiClient;

import java.util.List;

public class ListPresenter {

    final View view;

    public ListPresenter(View view) {
        this.view = view;
    }

    public void load() {
        ApiClient.get().items(UserSession.getInstance().getToken())
                .observeOn(ApiClient.MAIN)
                .subscribe(new ItemListSubscriber(this));
    }

    public interface View {

        void showError(String message);

        void showItems(String message, List<ListItem> items);
    }
}
