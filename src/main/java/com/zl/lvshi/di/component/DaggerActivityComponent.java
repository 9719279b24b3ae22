/*
 * Assembles the objects that the app's activities need, using Dagger's provider and
 * members-injector types. A caller gets a Builder from builder(), supplies an ActivityModule and
 * an ApplicationComponent, and calls build(), which checks both and runs initialize() once. App,
 * LoadingDialogHelper and ApiService are pulled from the ApplicationComponent through small
 * Factory adapters that reject null. Every presenter factory shares the one ApiService provider.
 * Members injectors are chained from a BaseActivity root through AutoLayoutActivity and the other
 * intermediate classes, so that each inject overload fills both a screen's presenter fields and
 * the fields it inherits.
 */
package com.zl.lvshi.di.component;

import com.zl.lvshi.App;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.base.BaseActivity;
import com.zl.lvshi.base.BaseActivity_MembersInjector;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.di.module.ActivityModule;
import com.zl.lvshi.di.module.ActivityModule_ProvideActivityFactory;
import com.zl.lvshi.presenter.ChatTimePrensenter;
import com.zl.lvshi.presenter.ChatTimePrensenter_Factory;
import com.zl.lvshi.presenter.ForgetPswdPrensenter;
import com.zl.lvshi.presenter.ForgetPswdPrensenter_Factory;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter_Factory;
import com.zl.lvshi.presenter.GetPersonalInfoPrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoPrensenter_Factory;
import com.zl.lvshi.presenter.LoginPrensenter;
import com.zl.lvshi.presenter.LoginPrensenter_Factory;
import com.zl.lvshi.presenter.QiYeRegisterPrensenter;
import com.zl.lvshi.presenter.QiYeRegisterPrensenter_Factory;
import com.zl.lvshi.presenter.RegisterPrensenter;
import com.zl.lvshi.presenter.RegisterPrensenter_Factory;
import com.zl.lvshi.presenter.UpdatePersonalPrensenter;
import com.zl.lvshi.presenter.UpdatePersonalPrensenter_Factory;
import com.zl.lvshi.presenter.UpdatePswdPrensenter;
import com.zl.lvshi.presenter.UpdatePswdPrensenter_Factory;
import com.zl.lvshi.presenter.VerifyCodePrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter_Factory;
import com.zl.lvshi.presenter.WxPayPrensenter;
import com.zl.lvshi.presenter.WxPayPrensenter_Factory;
import com.zl.lvshi.presenter.XiaoXiListPrensenter;
import com.zl.lvshi.presenter.XiaoXiListPrensenter_Factory;
import com.zl.lvshi.presenter.XiaoXiTongzhiPrensenter;
import com.zl.lvshi.presenter.XiaoXiTongzhiPrensenter_Factory;
import com.zl.lvshi.presenter.ZiJinLiuShuiiListPrensenter;
import com.zl.lvshi.presenter.ZiJinLiuShuiiListPrensenter_Factory;
import com.zl.lvshi.rwchat.ConversationActivity;
import com.zl.lvshi.rwchat.ConversationActivity_MembersInjector;
import com.zl.lvshi.util.LoadingDialogHelper;
import com.zl.lvshi.view.ui.BindPhoneActivity;
import com.zl.lvshi.view.ui.BindPhoneActivity_MembersInjector;
import com.zl.lvshi.view.ui.ForgetPswdActivity;
import com.zl.lvshi.view.ui.ForgetPswdActivity_MembersInjector;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.ui.LoginActivity_MembersInjector;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.MainActivity_MembersInjector;
import com.zl.lvshi.view.ui.MainBaseActivity;
import com.zl.lvshi.view.ui.QiYeRegisterActivity;
import com.zl.lvshi.view.ui.QiYeRegisterActivity_MembersInjector;
import com.zl.lvshi.view.ui.RegisterActivity;
import com.zl.lvshi.view.ui.RegisterActivity_MembersInjector;
import com.zl.lvshi.view.ui.SplashActivity;
import com.zl.lvshi.view.ui.SplashActivity_MembersInjector;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.WebActivity_MembersInjector;
import com.zl.lvshi.view.ui.WebLoadsActivity;
import com.zl.lvshi.view.ui.WebLoadsActivity_MembersInjector;
import com.zl.lvshi.view.ui.WebsActivity;
import com.zl.lvshi.view.ui.WebsActivity_MembersInjector;
import com.zl.lvshi.view.ui.home.XiaoXiActivity;
import com.zl.lvshi.view.ui.home.XiaoXiActivity_MembersInjector;
import com.zl.lvshi.view.ui.home.XiaoXiListActivity;
import com.zl.lvshi.view.ui.home.XiaoXiListActivity_MembersInjector;
import com.zl.lvshi.view.ui.my.EditPersonalActivity;
import com.zl.lvshi.view.ui.my.EditPersonalActivity_MembersInjector;
import com.zl.lvshi.view.ui.my.UpdatePswdActivity;
import com.zl.lvshi.view.ui.my.UpdatePswdActivity_MembersInjector;
import com.zl.lvshi.view.ui.my.ZiJinLiuShuiListActivity;
import com.zl.lvshi.view.ui.my.ZiJinLiuShuiListActivity_MembersInjector;
import com.zl.lvshi.view.widget.HeaderPickerActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding one provider per dependency and one members injector per
 * injectable activity class, all fixed once in initialize() and never reassigned.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in ScopedProvider, so the first BaseActivity produced by the module is cached and
   * returned by every later getActivity() call on this component.
   */
  private Provider<BaseActivity> provideActivityProvider;
  private Provider<App> getAppProvider;
  /**
   * Supplies the LoadingDialogHelper field filled by the BaseActivity injector; the field name
   * keeps the spelling of the ApplicationComponent method it calls.
   */
  private Provider<LoadingDialogHelper> LoadingDialogHelperProvider;
  /**
   * Root of the injector chain; it is passed directly as the parent of the ForgetPswdActivity and
   * ConversationActivity injectors, and indirectly to every other screen injector.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<AutoLayoutActivity> autoLayoutActivityMembersInjector;
  /**
   * Only MainActivity's injector uses this as its parent.
   */
  private MembersInjector<MainBaseActivity> mainBaseActivityMembersInjector;
  /**
   * Shared by all presenter factories below, so each presenter reaches the ApiService held by the
   * ApplicationComponent.
   */
  private Provider<ApiService> getApiServiceProvider;
  private Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider;
  private Provider<GetPersonalInfoPrensenter> getPersonalInfoPrensenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<LoginPrensenter> loginPrensenterProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<VerifyCodePrensenter> verifyCodePrensenterProvider;
  private Provider<RegisterPrensenter> registerPrensenterProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private Provider<UpdatePswdPrensenter> updatePswdPrensenterProvider;
  private MembersInjector<UpdatePswdActivity> updatePswdActivityMembersInjector;
  private Provider<ForgetPswdPrensenter> forgetPswdPrensenterProvider;
  private MembersInjector<ForgetPswdActivity> forgetPswdActivityMembersInjector;
  private Provider<QiYeRegisterPrensenter> qiYeRegisterPrensenterProvider;
  private MembersInjector<QiYeRegisterActivity> qiYeRegisterActivityMembersInjector;
  /**
   * HeaderPickerActivity gets no inject overload here; this injector exists only as the parent of
   * EditPersonalActivity's injector.
   */
  private MembersInjector<HeaderPickerActivity> headerPickerActivityMembersInjector;
  private Provider<UpdatePersonalPrensenter> updatePersonalPrensenterProvider;
  private MembersInjector<EditPersonalActivity> editPersonalActivityMembersInjector;
  private Provider<XiaoXiTongzhiPrensenter> xiaoXiTongzhiPrensenterProvider;
  private MembersInjector<XiaoXiActivity> xiaoXiActivityMembersInjector;
  private Provider<XiaoXiListPrensenter> xiaoXiListPrensenterProvider;
  private MembersInjector<XiaoXiListActivity> xiaoXiListActivityMembersInjector;
  private MembersInjector<WebActivity> webActivityMembersInjector;
  private Provider<WxPayPrensenter> wxPayPrensenterProvider;
  private Provider<ChatTimePrensenter> chatTimePrensenterProvider;
  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;
  private Provider<ZiJinLiuShuiiListPrensenter> ziJinLiuShuiiListPrensenterProvider;
  private MembersInjector<ZiJinLiuShuiListActivity> ziJinLiuShuiListActivityMembersInjector;
  private MembersInjector<WebLoadsActivity> webLoadsActivityMembersInjector;
  private MembersInjector<WebsActivity> websActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), which has already checked both dependencies; the assert
   * runs only when the JVM enables assertions.
   */
  private DaggerActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider or injector references it is given at
   * that moment, so a line that reads a field must stay below the line that assigns it, or a null
   * would be captured.
   */
  private void initialize(final Builder builder) {  
    // The module factory is built from builder.activityModule, and ScopedProvider makes sure the
    // activity it returns is obtained once per component.
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // The adapter keeps the ApplicationComponent from the builder and asks it again on every
    // get(), with no caching, so any scoping of App is decided by the application component.
    this.getAppProvider = new Factory<App>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public App get() {    
        App returnValue = applicationComponent.getApp();
        // A null from the application component fails here at the point of use, with a message
        // naming the contract, rather than later inside an activity.
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    this.LoadingDialogHelperProvider = new Factory<LoadingDialogHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LoadingDialogHelper get() {    
        // Same pattern as the App adapter: forward to the application component and reject a null
        // result.
        LoadingDialogHelper returnValue = applicationComponent.LoadingDialogHelper();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // BaseActivity has no injected supertype, so its parent injector is noOp; its own fields come
    // from the App and LoadingDialogHelper providers.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), this.getAppProvider, this.LoadingDialogHelperProvider);
    // AutoLayoutActivity declares no injected fields, so its injector simply forwards to the
    // BaseActivity injector.
    this.autoLayoutActivityMembersInjector = MembersInjectors.<AutoLayoutActivity>delegatingTo(baseActivityMembersInjector);
    // MainBaseActivity likewise adds nothing and forwards down the chain, giving MainBase, then
    // AutoLayout, then Base.
    this.mainBaseActivityMembersInjector = MembersInjectors.<MainBaseActivity>delegatingTo(autoLayoutActivityMembersInjector);
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiService get() {    
        // Every presenter factory relies on this; a null ApiService stops injection of any
        // presenter that needs it.
        ApiService returnValue = applicationComponent.getApiService();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    // Presenters take noOp members injectors, so only their constructor dependency, the
    // ApiService, is supplied. These factories are not wrapped in ScopedProvider, so they do not
    // cache the way the activity provider does.
    this.getPersonalInfoListPrensenterProvider = GetPersonalInfoListPrensenter_Factory.create(MembersInjectors.<GetPersonalInfoListPrensenter>noOp(), getApiServiceProvider);
    this.getPersonalInfoPrensenterProvider = GetPersonalInfoPrensenter_Factory.create(MembersInjectors.<GetPersonalInfoPrensenter>noOp(), getApiServiceProvider);
    // MainActivity receives two presenters; its parent injector fills the App and
    // LoadingDialogHelper fields inherited from BaseActivity.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainBaseActivityMembersInjector, getPersonalInfoListPrensenterProvider, getPersonalInfoPrensenterProvider);
    this.loginPrensenterProvider = LoginPrensenter_Factory.create(MembersInjectors.<LoginPrensenter>noOp(), getApiServiceProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(autoLayoutActivityMembersInjector, loginPrensenterProvider);
    // The verify-code presenter provider is reused by the Register, ForgetPswd, QiYeRegister and
    // BindPhone injectors.
    this.verifyCodePrensenterProvider = VerifyCodePrensenter_Factory.create(MembersInjectors.<VerifyCodePrensenter>noOp(), getApiServiceProvider);
    this.registerPrensenterProvider = RegisterPrensenter_Factory.create(MembersInjectors.<RegisterPrensenter>noOp(), getApiServiceProvider);
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(autoLayoutActivityMembersInjector, verifyCodePrensenterProvider, registerPrensenterProvider);
    this.updatePswdPrensenterProvider = UpdatePswdPrensenter_Factory.create(MembersInjectors.<UpdatePswdPrensenter>noOp(), getApiServiceProvider);
    this.updatePswdActivityMembersInjector = UpdatePswdActivity_MembersInjector.create(autoLayoutActivityMembersInjector, updatePswdPrensenterProvider);
    this.forgetPswdPrensenterProvider = ForgetPswdPrensenter_Factory.create(MembersInjectors.<ForgetPswdPrensenter>noOp(), getApiServiceProvider);
    // The parent is the BaseActivity injector rather than the AutoLayout one; because the
    // AutoLayout injector only forwards to the base, inherited fields end up filled the same way.
    this.forgetPswdActivityMembersInjector = ForgetPswdActivity_MembersInjector.create(baseActivityMembersInjector, forgetPswdPrensenterProvider, verifyCodePrensenterProvider);
    this.qiYeRegisterPrensenterProvider = QiYeRegisterPrensenter_Factory.create(MembersInjectors.<QiYeRegisterPrensenter>noOp(), getApiServiceProvider);
    this.qiYeRegisterActivityMembersInjector = QiYeRegisterActivity_MembersInjector.create(autoLayoutActivityMembersInjector, qiYeRegisterPrensenterProvider, verifyCodePrensenterProvider);
    this.headerPickerActivityMembersInjector = MembersInjectors.<HeaderPickerActivity>delegatingTo(autoLayoutActivityMembersInjector);
    this.updatePersonalPrensenterProvider = UpdatePersonalPrensenter_Factory.create(MembersInjectors.<UpdatePersonalPrensenter>noOp(), getApiServiceProvider);
    // The EditPersonalActivity chain is HeaderPicker, then AutoLayout, then Base, and its own
    // field is the update-personal presenter.
    this.editPersonalActivityMembersInjector = EditPersonalActivity_MembersInjector.create(headerPickerActivityMembersInjector, updatePersonalPrensenterProvider);
    this.xiaoXiTongzhiPrensenterProvider = XiaoXiTongzhiPrensenter_Factory.create(MembersInjectors.<XiaoXiTongzhiPrensenter>noOp(), getApiServiceProvider);
    this.xiaoXiActivityMembersInjector = XiaoXiActivity_MembersInjector.create(autoLayoutActivityMembersInjector, xiaoXiTongzhiPrensenterProvider);
    this.xiaoXiListPrensenterProvider = XiaoXiListPrensenter_Factory.create(MembersInjectors.<XiaoXiListPrensenter>noOp(), getApiServiceProvider);
    this.xiaoXiListActivityMembersInjector = XiaoXiListActivity_MembersInjector.create(autoLayoutActivityMembersInjector, xiaoXiListPrensenterProvider);
    // The Web, WebLoads and Webs activity injectors all take the same personal-info-list presenter
    // provider.
    this.webActivityMembersInjector = WebActivity_MembersInjector.create(autoLayoutActivityMembersInjector, getPersonalInfoListPrensenterProvider);
    this.wxPayPrensenterProvider = WxPayPrensenter_Factory.create(MembersInjectors.<WxPayPrensenter>noOp(), getApiServiceProvider);
    this.chatTimePrensenterProvider = ChatTimePrensenter_Factory.create(MembersInjectors.<ChatTimePrensenter>noOp(), getApiServiceProvider);
    // ConversationActivity takes three presenters and uses the BaseActivity injector directly as
    // its parent.
    this.conversationActivityMembersInjector = ConversationActivity_MembersInjector.create(baseActivityMembersInjector, getPersonalInfoListPrensenterProvider, wxPayPrensenterProvider, chatTimePrensenterProvider);
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(autoLayoutActivityMembersInjector, loginPrensenterProvider);
    // BindPhoneActivity reuses three providers that are also used by the register, login and
    // verify-code screens.
    this.bindPhoneActivityMembersInjector = BindPhoneActivity_MembersInjector.create(autoLayoutActivityMembersInjector, verifyCodePrensenterProvider, registerPrensenterProvider, loginPrensenterProvider);
    this.ziJinLiuShuiiListPrensenterProvider = ZiJinLiuShuiiListPrensenter_Factory.create(MembersInjectors.<ZiJinLiuShuiiListPrensenter>noOp(), getApiServiceProvider);
    this.ziJinLiuShuiListActivityMembersInjector = ZiJinLiuShuiListActivity_MembersInjector.create(autoLayoutActivityMembersInjector, ziJinLiuShuiiListPrensenterProvider);
    this.webLoadsActivityMembersInjector = WebLoadsActivity_MembersInjector.create(autoLayoutActivityMembersInjector, getPersonalInfoListPrensenterProvider);
    this.websActivityMembersInjector = WebsActivity_MembersInjector.create(autoLayoutActivityMembersInjector, getPersonalInfoListPrensenterProvider);
  }

  /**
   * Returns the cached activity from the scoped provider; the first call creates it through
   * ActivityModule.
   */
  @Override
  public BaseActivity getActivity() {  
    return provideActivityProvider.get();
  }

  /**
   * Java picks the overload by static type, so an activity passed with BaseActivity as its
   * declared type gets only the App and LoadingDialogHelper fields, not its own presenters.
   */
  @Override
  public void inject(BaseActivity baseActivity) {  
    baseActivityMembersInjector.injectMembers(baseActivity);
  }
  
  /**
   * Fills MainActivity's two presenter fields and the inherited base fields through the
   * MainBaseActivity chain.
   */
  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }
  
  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }
  
  @Override
  public void inject(RegisterActivity registerActivity) {  
    registerActivityMembersInjector.injectMembers(registerActivity);
  }
  
  @Override
  public void inject(UpdatePswdActivity updatePswdActivity) {  
    updatePswdActivityMembersInjector.injectMembers(updatePswdActivity);
  }
  
  @Override
  public void inject(ForgetPswdActivity forgetPswdActivity) {  
    forgetPswdActivityMembersInjector.injectMembers(forgetPswdActivity);
  }
  
  @Override
  public void inject(QiYeRegisterActivity qiYeRegisterActivity) {  
    qiYeRegisterActivityMembersInjector.injectMembers(qiYeRegisterActivity);
  }
  
  @Override
  public void inject(EditPersonalActivity editPersonalActivity) {  
    editPersonalActivityMembersInjector.injectMembers(editPersonalActivity);
  }
  
  @Override
  public void inject(XiaoXiActivity xiaoXiActivity) {  
    xiaoXiActivityMembersInjector.injectMembers(xiaoXiActivity);
  }
  
  @Override
  public void inject(XiaoXiListActivity xiaoXiListActivity) {  
    xiaoXiListActivityMembersInjector.injectMembers(xiaoXiListActivity);
  }
  
  @Override
  public void inject(WebActivity webActivity) {  
    webActivityMembersInjector.injectMembers(webActivity);
  }
  
  @Override
  public void inject(ConversationActivity conversationActivity) {  
    conversationActivityMembersInjector.injectMembers(conversationActivity);
  }
  
  @Override
  public void inject(SplashActivity splashActivity) {  
    splashActivityMembersInjector.injectMembers(splashActivity);
  }
  
  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {  
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }
  
  @Override
  public void inject(ZiJinLiuShuiListActivity ziJinLiuShuiListActivity) {  
    ziJinLiuShuiListActivityMembersInjector.injectMembers(ziJinLiuShuiListActivity);
  }
  
  @Override
  public void inject(WebLoadsActivity webLoadsActivity) {  
    webLoadsActivityMembersInjector.injectMembers(webLoadsActivity);
  }
  
  @Override
  public void inject(WebsActivity websActivity) {  
    websActivityMembersInjector.injectMembers(websActivity);
  }
  /**
   * Collects the two inputs initialize() reads; the builder is passed to the component constructor
   * and its fields are read only there.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {  
    }
  
    /**
     * Both inputs are required; for example, calling build() after only activityModule(...) throws
     * IllegalStateException naming applicationComponent, and no component is created.
     */
    public ActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }
  
    /**
     * Rejects null at once, so build() only ever sees an unset field, never one explicitly set to
     * null. A second call replaces the earlier module, and returning this allows chained calls.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    /**
     * Same contract as activityModule(...): null throws NullPointerException, the last value set
     * wins, and the builder is returned for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
