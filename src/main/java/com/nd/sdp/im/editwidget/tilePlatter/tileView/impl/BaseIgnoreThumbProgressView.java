package com.nd.sdp.im.editwidget.tilePlatter.tileView.impl;

import android.content.Context;

/**
 * 缩略图列表项View的基类
 * <p>
 * The base of the thumbnail tiles (image, video), which show no upload progress.
 */
public abstract class BaseIgnoreThumbProgressView extends BaseTileView {

    public BaseIgnoreThumbProgressView(Context context) {
        super(context);
    }
}
