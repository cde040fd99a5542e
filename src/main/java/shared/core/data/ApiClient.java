package shared.core.data;

import app.base.api.ApiService;

import j.GsonConverterFactory;
import j.RxJavaCallAdapterFactory;
import j.n;

/**
 * One ApiService for the app. The feed's address is the system property "feed.url", else the
 * blog's own.
 */
public class ApiClient {

    private static final String BLOG_URL = "https://birdsforalldzs.blogspot.com/";
    private static ApiClient instance;

    private final ApiService service;

    private ApiClient() {
        service = new n(System.getProperty("feed.url", BLOG_URL), new GsonConverterFactory(),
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
