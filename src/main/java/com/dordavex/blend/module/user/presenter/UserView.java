/*
 * Collects in one interface every callback the user-center presenters report: a plain success
 * message, a full login result, account and password, a failure message, a keyed list, a
 * registration notice and two loaded values. Overloads tell the onSuccess variants apart.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.ListItem;
import com.dordavex.blend.data.model.UserInfo;
import com.dordavex.blend.data.rx.response.Result;

import java.util.List;

/** The game's user-center view; every presenter of this package reports to it. */
public interface UserView {

    void onSuccess(String message);

    void onSuccess(Result<UserInfo> result);

    void onSuccess(String account, String password);

    void onFailure(String message);

    void onListLoaded(String key, List<ListItem> list);

    void onRegistered(String notice, String userName, String phone);

    void onValuesLoaded(String first, String second);
}
