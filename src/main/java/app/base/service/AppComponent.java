/*
 * Keeps one lazily created AppComponent and forwards feed-service requests to ApiClient's
 * singleton, so every caller shares the same ApiService.
 */
package app.base.service;

import android.content.Context;

import app.base.api.ApiService;

import d.a.a.j_2;

import shared.core.data.ApiClient;

/**
 * Hands out the app's feed service and image loader.
 */
public class AppComponent {

    private static AppComponent instance;

    public static synchronized AppComponent getInstance() {
        if (instance == null) {
            instance = new AppComponent();
        }
        return instance;
    }

    public ApiService getApiService() {
        return ApiClient.getInstance().getService();
    }

    /**
     * Each call builds a new j_2 for the given context; nothing here caches it.
     */
    public j_2 getImageLoader(Context context) {
        return new j_2(context);
    }
}
