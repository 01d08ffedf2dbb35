/*
 * Dialog offering five share targets, each a view id paired with a share type code.
 */
package com.valnotra.shoppingguide.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1466582.R;

/**
 * The share choices: WeChat (2), Moments (7), QQ (1), the system's share (3) and copy link (4).
 * A choice goes to the listener and closes the dialog.
 */
public class CommonShareDialogFragment extends DialogFragment {

    /**
     * Each pair is a view id in dialog_common_share and the code passed to the listener when that
     * view is tapped.
     */
    private static final int[][] ITEMS = {{R.id.share_wechat, 2}, {R.id.share_moments, 7},
            {R.id.share_qq, 1}, {R.id.share_system, 3}, {R.id.share_copy_link, 4}};

    /**
     * Held only in memory; a fragment recreated by the system starts with none, and taps then only
     * close the dialog.
     */
    private OnShareItemListener onShareItemListener;

    public static CommonShareDialogFragment newInstance() {
        return new CommonShareDialogFragment();
    }

    public void setOnShareItemListener(OnShareItemListener listener) {
        onShareItemListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_common_share, container, false);
        for (int[] item : ITEMS) {
            // Each lambda captures its own pair, so every view reports its own code.
            root.findViewById(item[0]).setOnClickListener(v -> {
                if (onShareItemListener != null) {
                    onShareItemListener.onShareItemClick(item[1]);
                }
                // The listener runs first, then the dialog closes, whether or not a listener was
                // set.
                dismiss();
            });
        }
        return root;
    }

    public interface OnShareItemListener {
        void onShareItemClick(int shareResType);
    }
}
