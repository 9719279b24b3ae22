/*
 * Base class for fragments with the same helpers as BaseActivity: a FragmentComponent built on the
 * hosting activity's application component, EventBus registration guarded by isRegistered,
 * starting screens, toasts and the loading dialog.
 */
package com.zl.lvshi.base;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zl.lvshi.App;
import com.zl.lvshi.di.component.DaggerFragmentComponent;
import com.zl.lvshi.di.component.FragmentComponent;
import com.zl.lvshi.di.module.FragmentModule;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.LoadingDialogHelper;

import de.greenrobot.event.EventBus;

public class BaseFragment extends Fragment {

    protected View mContentView;
    protected App app;
    LoadingDialogHelper loadingDialogHelper;

    public FragmentComponent getFragmentComponent() {
        // Reaches the application through getActivity(), so this works only while the fragment is
        // attached; when detached, getActivity() returns null and the call throws.
        return DaggerFragmentComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public void registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void showToast(String msg) {
        // Goes through CommonUtil rather than Toast, so no context from this fragment is passed.
        CommonUtil.showToast(msg);
    }

    public void showLoadingView(String msg) {
        // The dialog is shown on the hosting activity; loadingDialogHelper is set by
        // BaseFragment_MembersInjector, not by this class.
        loadingDialogHelper.show(getActivity(), msg);
    }

    public void dissMissLoadingView() {
        loadingDialogHelper.dismiss();
    }
}
