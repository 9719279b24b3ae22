/*
 * Sets up process-wide state when the application starts: it stores itself in a static field,
 * initializes PrefUtility, builds the Dagger ApplicationComponent, starts RongIM and creates the
 * WeChat API object kept in C.msgApi. A lifecycle callback keeps a list of the live activities,
 * and exitApp walks that list to finish them. The other helpers store the user id in preferences
 * and read a whole file into a Base64 string.
 */
package com.zl.lvshi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Base64;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.lvshi.di.component.ApplicationComponent;
import com.zl.lvshi.di.component.DaggerApplicationComponent;
import com.zl.lvshi.di.module.ApplicationModule;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;

public class App extends Application {

    /**
     * Set in onCreate, so getInstance returns null if it is called before the application object
     * has been created.
     */
    static App instance;
    ApplicationComponent applicationComponent;
    /**
     * Only the lifecycle callback below changes this list: activities are added on create and
     * removed on destroy, so it holds the ones not yet destroyed.
     */
    final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefUtility.init(this);
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        applicationComponent.inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        RongIM.init(this);
        // Created here at start-up; WXPay2 builds the same object itself only when this field is
        // still null.
        C.msgApi = WXAPIFactory.createWXAPI(this, C.WxAppID);
        C.msgApi.registerApp(C.WxAppID);
    }

    public static App getInstance() {
        return instance;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * 关闭所有打开的界面
     */
    public void exitApp() {
        // Walks a copy because finishing an activity later leads to onActivityDestroyed removing
        // it from the list being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void setId(String id) {
        // ConversationActivity reads this value back with PrefUtility.get(C.ID, "") as the user's
        // uid.
        PrefUtility.put(C.ID, id);
    }

    public static String fileToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length, and read() may return fewer bytes than
            // asked, so the loop keeps reading until the buffer is full or the stream ends; a
            // 10-byte file read as 6 then 4 bytes gives n = 10.
            byte[] bytes = new byte[(int) file.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
            // Only the n bytes actually read are encoded, with no line breaks; any IOException,
            // including a missing file, yields null.
            return Base64.encodeToString(bytes, 0, n, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
