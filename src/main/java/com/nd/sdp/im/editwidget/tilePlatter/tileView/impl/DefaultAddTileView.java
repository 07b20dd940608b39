/*
 * Tile view for the "add" button of a tile list: it inflates its own add-item layout, keeps the
 * tile bound through the base class's setData, and forwards a click anywhere on the view to that
 * tile's onClick.
 */
package com.nd.sdp.im.editwidget.tilePlatter.tileView.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.nd.app.factory.zxxy.R;
import com.nd.sdp.im.editwidget.tilePlatter.tile.impl.BaseTile;

/**
 * 默认列表添加按钮的数据绑定库
 */
public class DefaultAddTileView extends BaseTileView implements View.OnClickListener {


    public DefaultAddTileView(Context context) {
        super(context);
    }

    public DefaultAddTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultAddTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.editwidget_file_add_item_view;
    }

    @Override
    public void setData(@NonNull BaseTile file) {
        super.setData(file);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent(){
        super.initEvent();
        // Registers the view as its own click listener after the base event setup has run, so taps
        // on the whole tile reach onClick below.
        setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // With no tile bound yet the click does nothing.
        if(mTile!=null)
            mTile.onClick(v);
    }
}
