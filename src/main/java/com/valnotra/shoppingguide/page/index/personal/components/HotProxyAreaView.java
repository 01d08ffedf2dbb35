/*
 * Shows a non-scrolling grid of config entries, each cell an image plus a label. The column count
 * follows the entry count, so all entries sit on one row. Data arrives through setNewData or
 * setDataWithLock. Both hand the list to the inner adapter and then resize the span count. The
 * lock flag set by setDataWithLock turns later setNewData calls into no-ops until another
 * setDataWithLock call clears it. Click listeners and item lookups pass straight through to the
 * adapter.
 */
package com.valnotra.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1466582.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtil;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotProxyAreaView extends RecyclerView {

    private MineProxyGridAdapter adapter;
    private ScrollerGridLayoutManager layoutManager;

    /**
     * 锁住数据后，setNewData 不再刷新列表
     */
    private boolean dataLocked = false;

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The adapter is created before initView, which attaches it, and holds no data until one
        // of the setters runs.
        adapter = new MineProxyGridAdapter(null);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5,false));
        // Three columns is only the starting value, because every data setter replaces it with the
        // item count.
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3, VERTICAL,false);
        // Scrolling is switched off on the manager and nested scrolling on the view, so the grid
        // never scrolls by itself and leaves scrolling to its container.
        layoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener){
        adapter.setOnItemClickListener(listener);
    }

    public PersonalTkConfigBean getItem(int position){
        return adapter.getItem(position);
    }

    /**
     * Ignored while locked. data must not be null, because its size becomes the span count: four
     * items give four columns, and an empty list keeps one.
     */
    public void setNewData(List<PersonalTkConfigBean> data) {
        if (!dataLocked){
            adapter.setNewData(data);
            setSpanCount(data.size());
        }
    }

    public void setDataWithLock(List<PersonalTkConfigBean> data,boolean lock){
        // Unlike setNewData, this always applies the data, even while locked. Passing lock=false
        // releases the lock.
        dataLocked = lock;
        adapter.setNewData(data);
        setSpanCount(data.size());
    }

    public void setSpanCount(int count){
        // Clamped to at least one because a grid needs a positive span count: setSpanCount(0)
        // gives 1, and setSpanCount(5) gives 5.
        layoutManager.setSpanCount(Math.max(count, 1));
    }

    public static class MineProxyGridAdapter extends BaseQuickAdapter< PersonalTkConfigBean, BaseViewHolder>{

        public MineProxyGridAdapter(@Nullable ArrayList< PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            bindCell(helper,item);
        }

        protected void bindCell(BaseViewHolder holder, PersonalTkConfigBean entity){
            AppCompatImageView imageView = holder.getView(R.id.imageView);
            // A non-empty image URL wins; otherwise the local resource id is set as the
            // background. A recycled cell drops the one it does not use.
            if (!StringUtil.isEmpty(entity.getImg())){
                imageView.setBackgroundResource(0);
                Glide.with(imageView.getContext()).load(entity.getImg()).into(imageView);
            }else{
                Glide.clear(imageView);
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(entity.getImgResourceId());
            }
            // The label prefers text and falls back to name when StringUtil reports text as empty.
            if (StringUtil.isEmpty(entity.getText())){
                holder.setText(R.id.tv_label,entity.getName());
            }else{
                holder.setText(R.id.tv_label,entity.getText());
            }
        }
    }
}
