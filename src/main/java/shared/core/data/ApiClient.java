/*
 * Builds the single ApiService once, on the first getInstance call, from a Retrofit set up with
 * Gson parsing and RxJava call adaptation; later calls return that same service.
 */
package shared.core.data;

import app.base.api.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One ApiService for the app. The feed's address is the system property "feed.url", else the
 * blog's own.
 */
public class ApiClient {

    private static final String BLOG_URL = "https://birdsforalldzs.blogspot.com/";
    private static ApiClient instance;

    private final ApiService service;

    private ApiClient() {
        // feed.url is read only here, so it must be set before the first getInstance call; a later
        // change has no effect.
        service = new Retrofit(System.getProperty("feed.url", BLOG_URL), new GsonConverterFactory(),
                new RxJavaCallAdapterFactory()).create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
