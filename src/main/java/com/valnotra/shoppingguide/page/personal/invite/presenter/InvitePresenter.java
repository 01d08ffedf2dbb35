package com.valnotra.shoppingguide.page.personal.invite.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.valnotra.shoppingguide.page.personal.invite.contract.InviteContract;
import com.valnotra.shoppingguide.util.net.ApiClient;

/**
 * Loads the user's invite poster from the app's server.
 */
public class InvitePresenter extends BasePresenter<InviteContract.View2> {

    public void loadInvitePoster(Context context) {
        // ApiClient.get makes the request off the main thread and delivers the poster or error on
        // the main thread.
        ApiClient.<InvitePosterEntity>get("invite/poster", InvitePosterEntity.class)
                .subscribe(poster -> {
                    // The view is checked on each callback, since it can be gone by the time the
                    // answer arrives; then the result is dropped.
                    if (getView() != null) {
                        getView().showInvitePoster(poster);
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().showError(e);
                    }
                });
    }
}
