package com.velterex.mylibrary.base;

import android.app.Application;

/**
 * Keeps the process's Application in a static, set in onCreate, so code without a Context of its
 * own (SPUtils, ToastUtil, KVDBHelper, the interceptors) can reach it. Reached both as the field
 * {@code instance} and as {@code getInstance()}. The app's own Application extends this class.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
