/*
 * Builds the object graph for fragments: the Builder collects a FragmentModule and an
 * ApplicationComponent, build() checks both and runs initialize(), which wires providers and
 * member injectors once per component. App, LoadingDialogHelper and ApiService are fetched from
 * the ApplicationComponent on each request, the presenter factories draw on the ApiService
 * provider, and each fragment's injector is built on top of the BaseFragment injector. Callers
 * then pass a fragment to the matching inject overload, or call getFragment() for the fragment
 * held by the module.
 */
package com.zl.lvshi.di.component;

import com.zl.lvshi.App;
import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.base.BaseFragment_MembersInjector;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.di.module.FragmentModule;
import com.zl.lvshi.di.module.FragmentModule_ProvideFragmentFactory;
import com.zl.lvshi.presenter.AnliFeileiPrensenter;
import com.zl.lvshi.presenter.AnliFeileiPrensenter_Factory;
import com.zl.lvshi.presenter.BanBaohaoPrensenter;
import com.zl.lvshi.presenter.BanBaohaoPrensenter_Factory;
import com.zl.lvshi.presenter.GetBanbarPrensenter;
import com.zl.lvshi.presenter.GetBanbarPrensenter_Factory;
import com.zl.lvshi.presenter.GetPersonalInfoPrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoPrensenter_Factory;
import com.zl.lvshi.presenter.HuiHuaListPrensenter;
import com.zl.lvshi.presenter.HuiHuaListPrensenter_Factory;
import com.zl.lvshi.presenter.XiaoxiPrensenter;
import com.zl.lvshi.presenter.XiaoxiPrensenter_Factory;
import com.zl.lvshi.util.LoadingDialogHelper;
import com.zl.lvshi.view.ui.anli.AnLiFragment;
import com.zl.lvshi.view.ui.anli.AnLiFragment_MembersInjector;
import com.zl.lvshi.view.ui.home.HomeFragment;
import com.zl.lvshi.view.ui.home.HomeFragment_MembersInjector;
import com.zl.lvshi.view.ui.my.MyFragment;
import com.zl.lvshi.view.ui.my.MyFragment_MembersInjector;
import com.zl.lvshi.view.ui.xiaoxi.XiaoxiFragment;
import com.zl.lvshi.view.ui.xiaoxi.XiaoxiFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The fields below are assigned once in initialize(), which the constructor runs, and are then
   * only read by getFragment() and the inject overloads.
   */
  private Provider<BaseFragment> provideFragmentProvider;
  private Provider<App> getAppProvider;
  private Provider<LoadingDialogHelper> LoadingDialogHelperProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<GetBanbarPrensenter> getBanbarPrensenterProvider;
  private Provider<XiaoxiPrensenter> xiaoxiPrensenterProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private Provider<GetPersonalInfoPrensenter> getPersonalInfoPrensenterProvider;
  private Provider<BanBaohaoPrensenter> banBaohaoPrensenterProvider;
  private MembersInjector<MyFragment> myFragmentMembersInjector;
  private Provider<AnliFeileiPrensenter> anliFeileiPrensenterProvider;
  private MembersInjector<AnLiFragment> anLiFragmentMembersInjector;
  private Provider<HuiHuaListPrensenter> huiHuaListPrensenterProvider;
  private MembersInjector<XiaoxiFragment> xiaoxiFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {  
    // The only caller is Builder.build(), which passes itself, so this holds; the check runs only
    // when Java assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // ScopedProvider caches the first result of the module's provider, so getFragment() returns
    // the same instance on every call for this component.
    this.provideFragmentProvider = ScopedProvider.create(FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule));
    // Each get() asks the ApplicationComponent again rather than caching, and a null answer
    // becomes a NullPointerException here instead of surfacing later inside an injected fragment.
    this.getAppProvider = new Factory<App>(){
      // The component is copied into a final field when initialize() runs, so later calls on the
      // Builder do not reach this provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public App get() {    
        App provided = applicationComponent.getApp();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.LoadingDialogHelperProvider = new Factory<LoadingDialogHelper>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LoadingDialogHelper get() {    
        LoadingDialogHelper provided = applicationComponent.LoadingDialogHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Built from the two providers above, so they must be assigned first; this same injector is
    // passed into every fragment-specific injector below so the App and LoadingDialogHelper fields
    // are set through it as well.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), getAppProvider, LoadingDialogHelperProvider);
    // Checks for null on each call like the two above; it must be assigned before the presenter
    // factories that follow, since they take it as an argument and would otherwise hold null.
    this.getApiServiceProvider = new Factory<ApiService>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiService get() {    
        ApiService provided = applicationComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Unlike the fragment provider, the presenter factories are not wrapped in ScopedProvider, so
    // nothing is cached at this level.
    this.getBanbarPrensenterProvider = GetBanbarPrensenter_Factory.create(MembersInjectors.<GetBanbarPrensenter>noOp(), getApiServiceProvider);
    this.xiaoxiPrensenterProvider = XiaoxiPrensenter_Factory.create(MembersInjectors.<XiaoxiPrensenter>noOp(), getApiServiceProvider);
    // HomeFragment takes two presenter providers, so both are created before its injector;
    // MyFragment below follows the same order.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(baseFragmentMembersInjector, getBanbarPrensenterProvider, xiaoxiPrensenterProvider);
    this.getPersonalInfoPrensenterProvider = GetPersonalInfoPrensenter_Factory.create(MembersInjectors.<GetPersonalInfoPrensenter>noOp(), getApiServiceProvider);
    this.banBaohaoPrensenterProvider = BanBaohaoPrensenter_Factory.create(MembersInjectors.<BanBaohaoPrensenter>noOp(), getApiServiceProvider);
    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(baseFragmentMembersInjector, getPersonalInfoPrensenterProvider, banBaohaoPrensenterProvider);
    this.anliFeileiPrensenterProvider = AnliFeileiPrensenter_Factory.create(MembersInjectors.<AnliFeileiPrensenter>noOp(), getApiServiceProvider);
    // AnLiFragment and XiaoxiFragment each take one presenter provider plus the shared base
    // injector.
    this.anLiFragmentMembersInjector = AnLiFragment_MembersInjector.create(baseFragmentMembersInjector, anliFeileiPrensenterProvider);
    this.huiHuaListPrensenterProvider = HuiHuaListPrensenter_Factory.create(MembersInjectors.<HuiHuaListPrensenter>noOp(), getApiServiceProvider);
    this.xiaoxiFragmentMembersInjector = XiaoxiFragment_MembersInjector.create(baseFragmentMembersInjector, huiHuaListPrensenterProvider);
  }

  /**
   * Returns the BaseFragment handed to FragmentModule, the same object on every call.
   */
  @Override
  public BaseFragment getFragment() {  
    return provideFragmentProvider.get();
  }

  /**
   * Java picks the overload from the static type, so a subclass passed as BaseFragment only
   * receives the base fields, not its own presenters.
   */
  @Override
  public void inject(BaseFragment baseFragment) {  
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {  
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {  
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  @Override
  public void inject(AnLiFragment anLiFragment) {  
    anLiFragmentMembersInjector.injectMembers(anLiFragment);
  }

  @Override
  public void inject(XiaoxiFragment xiaoxiFragment) {  
    xiaoxiFragmentMembersInjector.injectMembers(xiaoxiFragment);
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the Builder for
   * chaining; they may be called in any order.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Fails with IllegalStateException if either input was never set, e.g. calling only
     * fragmentModule(...) then build() reports the missing applicationComponent.
     */
    public FragmentComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
