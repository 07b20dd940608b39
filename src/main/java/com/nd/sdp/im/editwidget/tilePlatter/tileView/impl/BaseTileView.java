/*
 * Base of the edit widget's tile views. Because every constructor calls init, a subclass's
 * getLayoutId, initView and initEvent overrides run during super construction, before that
 * subclass's own field initializers. Those overrides should therefore use only the inflated
 * children.
 */
package com.nd.sdp.im.editwidget.tilePlatter.tileView.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.nd.sdp.im.editwidget.tilePlatter.tile.impl.BaseTile;

/**
 * 列表项View的基类
 * <p>
 * Inflates getLayoutId() into itself, then runs initView() and initEvent(); setData binds a tile.
 */
public abstract class BaseTileView extends FrameLayout {

    /**
     * The bound tile. It stays null until setData is called.
     */
    protected BaseTile mTile;

    public BaseTileView(Context context) {
        super(context);
        init();
    }

    public BaseTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflation comes first so that initView can find the inflated children, and event wiring
     * follows once the views exist.
     */
    private void init() {
        inflate(getContext(), getLayoutId(), this);
        initView();
        initEvent();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initEvent() {
    }

    /**
     * mTile is set before initData runs, so an override of initData can read it.
     */
    public void setData(@NonNull BaseTile tile) {
        mTile = tile;
        initData();
    }

    public void initData() {
    }
}
