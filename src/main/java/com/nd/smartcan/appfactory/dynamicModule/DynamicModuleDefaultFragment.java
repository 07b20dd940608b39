/*
 * Shows download and install progress for an on-demand feature module named by the "component_id"
 * argument, and announces when that module can be used. onCreateView binds the progress views and
 * passes the id to requestDynamicModule. That method broadcasts at once if the module is already
 * installed; otherwise it registers a state listener and asks the Play Core split-install manager
 * to install the module. The listener drives displayLoadingState and dismissLoadingState, runs the
 * component's lazy init and notifyModuleInstalled on success, and shows a toast on failure.
 * mSplitInstallManager and mListener are shared with onDestroyView so the listener can be dropped
 * when the view goes away.
 */
package com.nd.smartcan.appfactory.dynamicModule;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.nd.app.factory.zxxy.R;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.lazyInit.LazyInitUtils;

/**
 * 默认的动态模块Fragment
 *
 */
public class DynamicModuleDefaultFragment extends Fragment {

    private static final String TAG = DynamicModuleDefaultFragment.class.getSimpleName();
    private ProgressBar mPb;//显示加载动态模块时状态(下载、安装等)
    private TextView mTv;//显示加载动态模块时状态(下载、安装等)
    /**
     * Set only when an install is started; together with mListener it lets onDestroyView
     * unregister.
     */
    private SplitInstallManager mSplitInstallManager;
    private SplitInstallStateUpdatedListener mListener;

    /**
     * Boolean.FALSE unboxes to false, so this block and the same blocks in the anonymous classes
     * below never run.
     */
    public DynamicModuleDefaultFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.app_factory_dynamic_module_fragment, container, false);
        initComponent(rootView);
        // With no arguments, or an empty id, nothing is requested and the progress views keep
        // their layout state.
        Bundle bundle = getArguments();
        if(bundle != null) {
            String componentId = bundle.getString("component_id");
            requestDynamicModule(componentId);
        }
        return rootView;
    }

    /**
     * The install goes on without this view, so its listener is unregistered here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the module was already installed or no install was started, so there is
        // nothing to unregister.
        if (mListener != null) {
            mSplitInstallManager.unregisterListener(mListener);
            mListener = null;
        }
    }

    private void initComponent(View rootView) {
        mPb = rootView.findViewById(R.id.progress_bar);
        mTv = rootView.findViewById(R.id.progress_text);
    }

    /**
     * message is a string resource id. Progress values are byte counts cast to int; for example,
     * 512 of 2048 bytes fills a quarter of the bar.
     */
    private void displayLoadingState(SplitInstallSessionState state, int message) {
        long progress = state.bytesDownloaded();
        long max = state.totalBytesToDownload();
        String name = state.moduleNames().toString();
        Log.d(TAG, "progress = " + progress + ", max = " + max + ", name = " + name);
        if(mPb.getVisibility() != View.VISIBLE) {
            mPb.setVisibility(View.VISIBLE);
        }
        // max must be set first, otherwise the progress is clamped to the old max
        mPb.setMax((int) max);
        mPb.setProgress((int) progress);

        if(mTv.getVisibility() != View.VISIBLE) {
            mTv.setVisibility(View.VISIBLE);
        }
        mTv.setText(message);
    }


    private void dismissLoadingState() {
        mPb.setVisibility(View.GONE);
        mTv.setVisibility(View.GONE);
    }

    /**
     * 加载动态模块
     * @param componentId 组件id
     */
    private void requestDynamicModule(final String componentId) {
        // Null or empty ids are logged and ignored, so no broadcast is sent.
        if(TextUtils.isEmpty(componentId)) {
            Log.e(TAG, "componentId is null");
            return;
        }
        final SplitInstallManager splitInstallManager = SplitInstallManagerFactory.create(getContext());
        // When the module is already installed, the broadcast goes out at once and no progress is
        // shown.
        if(DynamicModuleUtils.isDynamicModuleInstalled(getContext(), componentId)) {
            notifyModuleInstalled();
        } else {
            SplitInstallStateUpdatedListener listener = new SplitInstallStateUpdatedListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onStateUpdate(SplitInstallSessionState state) {
                    // Statuses not listed here, such as pending or canceled, pass through without
                    // any UI change.
                    switch (state.status()) {
                        case SplitInstallSessionStatus.DOWNLOADING: {
                            Log.i(TAG, "dynamic module " + componentId + " is downloading");
                            displayLoadingState(state, R.string.appfactory_dynamic_module_downloading);
                            break;
                        }
                        case SplitInstallSessionStatus.INSTALLING: {
                            Log.i(TAG, "dynamic module " + componentId + " is installing");
                            displayLoadingState(state, R.string.appfactory_dynamic_module_installing);
                            break;
                        }
                        case SplitInstallSessionStatus.INSTALLED: {
                            // Unregistering first stops later updates from reaching the views once
                            // the install has ended.
                            splitInstallManager.unregisterListener(this);
                            dismissLoadingState();
                            Log.i(TAG, "dynamic module " + componentId + " is installed");
                            //动态模块加载成功后调用对应组件的进行初始化
                            LazyInitUtils.initLazyComponentBase(componentId);
                            //模块加载成功后通知实现的Fragment
                            notifyModuleInstalled();
                            break;
                        }
                        // On failure the component is not initialised and no broadcast is sent;
                        // the user only sees the toast.
                        case SplitInstallSessionStatus.FAILED: {
                            splitInstallManager.unregisterListener(this);
                            dismissLoadingState();
                            String failedMsg = "dynamic module " + state.moduleNames() + " install failed, errorCode = " + state.errorCode();
                            Toast.makeText(getContext(), failedMsg, Toast.LENGTH_LONG).show();
                            Log.e(TAG, failedMsg);
                            break;
                        }

                        //需要用户操作动态模块安装
                        case SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION:
                        {
                            Log.i(TAG, "dynamic module " + componentId + " requires user confirmation");
                            try {
                                // Request code 0 is passed and the dialog's result is not handled
                                // here; the listener stays registered for the states that follow.
                                splitInstallManager.startConfirmationDialogForResult(state, getActivity(), 0);
                            } catch (IntentSender.SendIntentException e) {
                                Log.w(TAG, "catch IntentSender.SendIntentException : " + e.getMessage());
                            }
                            break;
                        }
                    }
                }
            };
            // Registered before startInstall, so the earliest state updates reach it, until the
            // install ends or the view is destroyed.
            splitInstallManager.registerListener(listener);
            // Kept in fields only so that onDestroyView can unregister the listener.
            mSplitInstallManager = splitInstallManager;
            mListener = listener;
            //对应动态模块名称
            String moduleName = DynamicModuleUtils.componentId2ModuleName(componentId);
            SplitInstallRequest request = SplitInstallRequest.newBuilder()
                    // You can download multiple on demand modules per
                    // request by invoking the following method for each
                    // module you want to install.
                    .addModule(moduleName)
                    .build();
            // These callbacks only log. The failure listener covers a request that could not be
            // started, while session progress and the outcome arrive through the state listener.
            splitInstallManager.startInstall(request)
                    .addOnFailureListener(new OnFailureListener() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            Log.e(TAG, "install dynamic module " + componentId + " failed, e = " + e.getMessage());
                        }
                    })
                    .addOnSuccessListener(new OnSuccessListener<Integer>() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public void onSuccess(Integer sessionId) {
                            Log.i(TAG, "install dynamic module " + componentId + " success, sessionId = " + sessionId);
                        }
                    });
        }
    }

    /**
     * 通知动态模块加载成功
     */
    private void notifyModuleInstalled() {
        // Sent through LocalBroadcastManager, so only receivers registered in this app's process
        // for this action get it. The intent carries no extras, not even the component id.
        Intent intent = new Intent();
        intent.setAction("action_dynamic_module_installed");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
