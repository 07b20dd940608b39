package com.nd.ele.android.exp.main.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Sets its content view from getLayoutId(), then calls afterCreate.
 */
public abstract class MainBaseCompatActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        afterCreate(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected void afterCreate(Bundle savedInstanceState) {
    }

    /**
     * The view with this id, typed as the caller needs.
     */
    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
