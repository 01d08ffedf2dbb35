/*
 * Adapter over a list of goods held by reference: setGoodsList swaps the list and redraws every
 * cell, and each holder gets its click handler once, when created, so binding only sets the title,
 * price and picture.
 */
package com.valnotra.shoppingguide.page.index.ddq.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.page.index.ddq.bean.DdqNewListBean;

import java.util.List;

/**
 * The goods cells of a hot or new goods module: picture, title and price; a tap goes to the
 * item click listener with the cell's position.
 */
public class RecHotNewAdapter extends RecyclerView.Adapter<RecHotNewAdapter.GoodsVH> {

    private final Context context;
    private List<DdqNewListBean.ListBean> goodsList;
    private OnItemClickListener onItemClickListener;

    /**
     * @param type the module's type; the cells of every module look alike
     */
    public RecHotNewAdapter(Context context, int type, List<DdqNewListBean.ListBean> goodsList) {
        this.context = context;
        // Stored as given; it must not be null, since getItemCount calls size on it.
        this.goodsList = goodsList;
    }

    public void setGoodsList(List<DdqNewListBean.ListBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the list, such as -1.
     */
    public DdqNewListBean.ListBean getItem(int position) {
        return goodsList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public GoodsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsVH holder = new GoodsVH(LayoutInflater.from(context)
                .inflate(R.layout.item_ddq_hot_goods, parent, false));
        // The position is read at tap time, so a reused holder reports its current cell; it is -1
        // when the cell has no position, for example during a removal.
        holder.itemView.setOnClickListener(v -> {
            // The listener is looked up on each tap, so it can be set after cells exist.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsVH holder, int position) {
        DdqNewListBean.ListBean goods = goodsList.get(position);
        holder.title.setText(goods.getTitle());
        holder.price.setText(goods.getPrice());
        Glide.with(context).load(goods.getPic()).into(holder.pic);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class GoodsVH extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView price;

        /**
         * All three ids must be in item_ddq_hot_goods, or the fields are null and binding fails.
         */
        GoodsVH(View view) {
            super(view);
            pic = view.findViewById(R.id.img_goods_pic);
            title = view.findViewById(R.id.tv_goods_title);
            price = view.findViewById(R.id.tv_goods_price);
        }
    }
}
