/*
 * Declares the fragment-level component: it depends on ApplicationComponent, uses FragmentModule,
 * and exposes one inject overload per fragment type plus getFragment(); DaggerFragmentComponent
 * implements it.
 */
package com.zl.lvshi.di.component;

import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.di.FragmentScope;
import com.zl.lvshi.di.module.FragmentModule;
import com.zl.lvshi.view.ui.anli.AnLiFragment;
import com.zl.lvshi.view.ui.home.HomeFragment;
import com.zl.lvshi.view.ui.my.MyFragment;
import com.zl.lvshi.view.ui.xiaoxi.XiaoxiFragment;

import dagger.Component;

//这个注解声明，这是一个fragment级别的对象，通常用来管理对象的生命周期
@FragmentScope

//这个注解表示,这是一个Component,相当于Fragment和Module连接器
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    //因为使用了Component注解,这是一个接口申明，所以需要对应的实现类，
    //编译一下项目，就能自动生成实现类，类名一般是：Dagger+component的类名

    //这里注入赋值操作
    void inject(BaseFragment baseFragment);

    void inject(HomeFragment homeFragment);
    /**
     * Returns the fragment scoped to this component, the one given to FragmentModule.
     */
    BaseFragment getFragment();

    void inject(MyFragment myFragment);

    void inject(AnLiFragment anLiFragment);

    void inject(XiaoxiFragment xiaoxiFragment);
}
