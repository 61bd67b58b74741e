/*
 * Handles the notice request's response. When it carries enabled notice data, it starts
 * NoticeActivity from the requesting task's context, with the notice URL and title as extras.
 */
package com.dordavex.sdk.gateway;

import android.content.Intent;

import com.dordavex.rh.component.NoticeActivity;
import com.dordavex.rh.model.NoticeData;
import com.dordavex.rh.model.ResponseWrapper;

class NoticeCallback extends RequestCallback {

    final NoticeRequestTask request;

    NoticeCallback(NoticeRequestTask request, String key, String url) {
        super(key, url);
        this.request = request;
    }

    @Override
    public void onResponse(ResponseWrapper response) {
        // A null response, null data or a disabled notice ends here without any visible effect.
        if (response != null) {
            NoticeData data = (NoticeData) response.getData();
            if (data != null && data.isEnabled()) {
                Intent intent = new Intent();
                intent.setClass(request.context, NoticeActivity.class);
                intent.putExtra("url", data.getUrl());
                intent.putExtra("title", data.getTitle());
                request.context.startActivity(intent);
            }
        }
    }
}
