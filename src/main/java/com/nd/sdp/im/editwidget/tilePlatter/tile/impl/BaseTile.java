package com.nd.sdp.im.editwidget.tilePlatter.tile.impl;

import android.view.View;

/**
 * 列表项的数据
 * <p>
 * A tile's data, handed to a tile view by the widget's caller.
 */
public abstract class BaseTile {

    /**
     * The tile's action, when its view is clicked.
     */
    public abstract void onClick(View v);
}
