/*
 * Lists invite poster images, one per item, and writes the same invite code on every poster.
 */
package com.valnotra.shoppingguide.page.personal.invite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1466582.R;

import java.util.List;

/**
 * The invite posters, one page each, with the user's invite code on them.
 */
public class InviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String inviteCode;

    public InviteAdapter(List<String> data) {
        super(R.layout.item_invite_poster, data);
    }

    /**
     * Stores only the code and redraws every poster so each shows it.
     */
    public void setInviteInfo(String downloadAddress, String inviteCode) {
        this.inviteCode = inviteCode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The code is null until setInviteInfo is called.
        helper.setText(R.id.tv_poster_code, inviteCode);
        ImageView poster = helper.getView(R.id.img_poster);
        // item is the poster image's address; Glide uses the ImageView's own context.
        Glide.with(poster.getContext()).load(item).into(poster);
    }
}
