/*
 * Supplies the App, the ApiService and a LoadingDialogHelper, each marked @Singleton so one
 * component hands out a single instance of each.
 */
package com.zl.lvshi.di.module;

import com.zl.lvshi.App;
import com.zl.lvshi.data.api.ApiManger;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.util.LoadingDialogHelper;

import javax.inject.Singleton;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {

    /**
     * The App passed in by App.onCreate; provideApp returns it unchanged.
     */
    App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    @Singleton
    @Provides
    public App provideApp() {
        return app;
    }

    //第一次使用时才创建，此时读取ApiManger.API_URL
    @Singleton
    @Provides
    public ApiService provideApiService() {
        return ApiManger.createApiService();
    }

    @Singleton
    @Provides
    public LoadingDialogHelper provideLoadingDialogHelper() {
        // Creates a new helper on each call; the ScopedProvider around this method in
        // DaggerApplicationComponent is what limits it to one.
        return new LoadingDialogHelper();
    }
}
