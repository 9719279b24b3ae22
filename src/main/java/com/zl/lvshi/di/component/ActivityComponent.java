/*
 * Dagger component for activity-level objects. It combines ActivityModule's bindings with the ones
 * ApplicationComponent exposes (ApiService, App and LoadingDialogHelper) and injects them into the
 * listed activities. Because it is marked @ActivityScope, each component instance hands out a
 * single copy of every binding marked with that scope. A new activity that needs injected fields
 * must get its own inject overload here.
 */
package com.zl.lvshi.di.component;

import com.zl.lvshi.base.BaseActivity;
import com.zl.lvshi.di.ActivityScope;
import com.zl.lvshi.di.module.ActivityModule;
import com.zl.lvshi.rwchat.ConversationActivity;
import com.zl.lvshi.view.ui.BindPhoneActivity;
import com.zl.lvshi.view.ui.ForgetPswdActivity;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.QiYeRegisterActivity;
import com.zl.lvshi.view.ui.RegisterActivity;
import com.zl.lvshi.view.ui.SplashActivity;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.WebLoadsActivity;
import com.zl.lvshi.view.ui.WebsActivity;
import com.zl.lvshi.view.ui.home.XiaoXiActivity;
import com.zl.lvshi.view.ui.home.XiaoXiListActivity;
import com.zl.lvshi.view.ui.my.EditPersonalActivity;
import com.zl.lvshi.view.ui.my.UpdatePswdActivity;
import com.zl.lvshi.view.ui.my.ZiJinLiuShuiListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * ApplicationComponent exposes no BaseActivity, so this binding has to come from
     * ActivityModule.
     */
    BaseActivity getActivity();

    void inject(BaseActivity activity);

    void inject(SplashActivity activity);

    void inject(WebsActivity websActivity);


    void inject(XiaoXiActivity xiaoxiActivity);

    void inject(XiaoXiListActivity activity);

    void inject(QiYeRegisterActivity activity);

    void inject(EditPersonalActivity activity);

    void inject(BindPhoneActivity activity);

    void inject(WebActivity webActivity);

    void inject(WebLoadsActivity activity);

    void inject(RegisterActivity activity);

    void inject(ForgetPswdActivity activity);

    void inject(LoginActivity activity);

    void inject(MainActivity mainActivity);

    void inject(UpdatePswdActivity activity);

    void inject(ZiJinLiuShuiListActivity activity);

    void inject(ConversationActivity activity);

}
