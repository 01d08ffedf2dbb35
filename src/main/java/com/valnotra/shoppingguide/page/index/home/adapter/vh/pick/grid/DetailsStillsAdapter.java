/*
 * Shows the banner images of one home pick module in a RecyclerView, one cell per banner.
 * setPickData parses the module's JSON string into MTopBannerData with Gson, replaces the item
 * list and redraws. onCreateViewHolder wires each cell's click once, and onBindViewHolder loads
 * each banner's image URL with Glide. A click reads the listener field and the holder's position
 * when it happens, so the listener can be set or replaced at any time after the cells exist.
 */
package com.valnotra.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1466582.R;
import com.google.gson.Gson;
import com.valnotra.shoppingguide.page.index.home.obj.HomePickData;
import com.valnotra.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner images of a pick module, one cell each; a tap goes to the listener with the banner
 * and its position.
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts empty, so the grid shows no cells until setPickData succeeds.
     */
    private List<MTopBannerData.BannerItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the banners of pickData's module JSON; JSON that does not parse leaves the banners
     * shown as they are.
     */
    public void setPickData(HomePickData pickData, int spanCount) {
        try {
            items = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class)
                    .getBannerItemList();
        } catch (Exception ignored) {
        }
        // Runs whether or not parsing succeeded, so a failed parse still redraws the old banners.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_details_stills, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated cell.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            // Read at click time rather than at creation, because a recycled holder is rebound to
            // other positions.
            int position = holder.getAdapterPosition();
            // Taps before a listener is set do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(items.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The ImageView is looked up on each bind, since the plain holder keeps no reference to
        // it.
        Glide.with(context).load(items.get(position).getBannerImgUrl())
                .into((ImageView) holder.itemView.findViewById(R.id.img_still));
    }

    public interface OnItemClickListener {
        void onItemClick(MTopBannerData.BannerItem bannerItem, int position);
    }
}
