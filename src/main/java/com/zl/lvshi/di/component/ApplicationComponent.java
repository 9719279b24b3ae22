/*
 * Singleton root component built from ApplicationModule. Its provision methods are the only
 * bindings a dependent component such as ActivityComponent can use, and inject(App) fills the
 * application object's fields.
 */
package com.zl.lvshi.di.component;

import com.zl.lvshi.App;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.di.module.ApplicationModule;
import com.zl.lvshi.util.LoadingDialogHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    LoadingDialogHelper LoadingDialogHelper();

    ApiService getApiService();

    App getApp();

    void inject(App debugApp);
}
