/*
 * Image tile view: it supplies the image tile layout and, after the base view setup, finds the
 * thumbnail ImageView and hands it out through getThumbView so callers can load pictures into it.
 */
package com.nd.sdp.im.editwidget.tilePlatter.tileView.impl;

import android.content.Context;
import android.widget.ImageView;

import com.nd.app.factory.zxxy.R;

/**
 * 基础item的数据绑定库
 */
public class DefaultImageTileView extends BaseIgnoreThumbProgressView {

    /**
     * 缩略图View
     */
    protected ImageView mThumb;

    public DefaultImageTileView(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.default_image_tile_view;
    }

    @Override
    protected void initView(){
        super.initView();
        // Stays null until initView has run, so getThumbView returns null before then.
        mThumb = findViewById(R.id.iv_picture);
    }

    public ImageView getThumbView(){
        return mThumb;
    }

}
