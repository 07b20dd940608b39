/*
 * Video tile view: it supplies the video tile layout and, once the base view setup has run, finds
 * a thumbnail and a mask ImageView; only the thumbnail is handed out, through getThumbView.
 */
package com.nd.sdp.im.editwidget.tilePlatter.tileView.impl;

import android.content.Context;
import android.widget.ImageView;

import com.nd.app.factory.zxxy.R;

/**
 * 基础Video的数据绑定库
 */
public class DefaultVideoTileView extends BaseIgnoreThumbProgressView{
    /**
     * 缩略图View
     */
    protected ImageView mThumb;

    /**
     * 蒙版View
     */
    protected ImageView mMask;

    public DefaultVideoTileView(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.default_video_tile_view;
    }

    @Override
    protected void initView(){
        super.initView();
        mThumb = findViewById(R.id.iv_video_thumb);
        // The mask is only looked up and kept in a protected field; nothing else in this class
        // reads it.
        mMask = findViewById(R.id.iv_video_mask);
    }

    public ImageView getThumbView(){
        return mThumb;
    }
}
