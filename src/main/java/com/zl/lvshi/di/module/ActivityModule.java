/*
 * Holds the activity passed to its constructor and offers it for injection as an activity-scoped
 * BaseActivity.
 */
package com.zl.lvshi.di.module;

import com.zl.lvshi.base.BaseActivity;
import com.zl.lvshi.di.ActivityScope;

import dagger.Provides;

//这个注解，声明这是一个模块
@dagger.Module
public class ActivityModule {

    /**
     * Set only by the constructor; provideActivity() returns it as is, null included.
     */
    BaseActivity mBaseActivity;

    //通过构造方法，传入Activity
    public ActivityModule(BaseActivity activity) {
        mBaseActivity = activity;
    }

    //这个注解声明，这是一个Activity级别的对象，生命周期默认和Activity相同
    @ActivityScope
    //这个注解表示是一个提供者，是依赖注入中的注入点
    @Provides
    //这个方法得到的返回值它可以注入到需要它的地方
    public BaseActivity provideActivity() {
        return mBaseActivity;
    }
}
