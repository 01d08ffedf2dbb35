/*
 * Callbacks the invite screen implements: InvitePresenter hands it either the loaded poster or the
 * error that stopped the load.
 */
package com.valnotra.shoppingguide.page.personal.invite.contract;

import com.dtk.lib_base.entity.InvitePosterEntity;

public interface InviteContract {

    interface View2 {
        void showInvitePoster(InvitePosterEntity invitePoster);

        void showError(Throwable e);
    }
}
