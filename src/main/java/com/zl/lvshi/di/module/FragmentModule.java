/*
 * Holds the fragment passed to its constructor and provides that same object as a fragment-scoped
 * BaseFragment.
 */
package com.zl.lvshi.di.module;

import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.di.FragmentScope;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    BaseFragment baseFragment;
    /**
     * A null fragment is stored as is and later returned by provideFragment().
     */
    public FragmentModule(BaseFragment baseFragment) {
        this.baseFragment=baseFragment;
    }

    //这个注解声明，这是一个fragment级别的对象，生命周期默认和Fragment相同
    @FragmentScope
    //这个注解表示是一个提供者，是依赖注入中的注入点
    @Provides
    //这个方法得到的返回值它可以注入到需要它的地方
    public BaseFragment provideFragment(){
        return baseFragment;
    }
}
