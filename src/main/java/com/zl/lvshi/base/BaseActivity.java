/*
 * Base class for screens: onCreate records the activity as mContext and keeps the App, and the
 * other methods wrap toasts, the loading dialog, starting screens, app exit and EventBus
 * registration. getComponent ties an ActivityComponent to the application component so subclasses
 * can call inject on it.
 */
package com.zl.lvshi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.zl.lvshi.App;
import com.zl.lvshi.di.component.ActivityComponent;
import com.zl.lvshi.di.component.DaggerActivityComponent;
import com.zl.lvshi.di.module.ActivityModule;
import com.zl.lvshi.util.LoadingDialogHelper;

import de.greenrobot.event.EventBus;

public class BaseActivity extends FragmentActivity {

    protected App app;
    /**
     * Nothing in this class assigns it; BaseActivity_MembersInjector sets it, and both
     * loading-view methods dereference it.
     */
    LoadingDialogHelper loadingDialogHelper;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        app = (App) getApplication();
    }

    public ActivityComponent getComponent() {
        // Builds a new component on every call, so no two calls return the same component.
        return DaggerActivityComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingView(String msg) {
        loadingDialogHelper.show(this, msg);
    }

    public void dissMissLoadingView() {
        loadingDialogHelper.dismiss();
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Starts the target screen and then finishes this one, so Back does not return here.
     */
    public void skipActivity(Class<?> cls) {
        showActivity(cls);
        finish();
    }

    public void exit() {
        // Finishes every activity App is tracking, not only this one.
        app.exitApp();
    }

    public void registerBus() {
        // The isRegistered check makes repeat calls do nothing instead of registering the same
        // subscriber twice; unRegisterBus guards the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public Context getContext() {
        return this;
    }
}
