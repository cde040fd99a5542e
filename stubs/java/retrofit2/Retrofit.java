// Stand-in for Retrofit: makes a service interface's implementation from its annotated methods
// (@GET address with {name} filled from @Path parameters), through the converter factories
// (the built-in ones first) and the call adapter factories (the main-thread one last).
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class Retrofit {

    private final String baseUrl;
    private final List<Converter.Factory> converterFactories;
    private final List<CallAdapter.Factory> callAdapterFactories;

    public Retrofit(String baseUrl, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
        // Adds a missing slash; Retrofit's builder rejects a base address whose path does not end
        // in a slash.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        converterFactories = Arrays.asList(new BuiltInConverters(), converterFactory);
        Handler main = new Handler(Looper.getMainLooper());
        callAdapterFactories = Arrays.asList(callAdapterFactory, new ExecutorCallAdapterFactory(main::post));
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args)
                        : invoke(method, args == null ? new Object[0] : args));
    }

    @SuppressWarnings("unchecked")
    private Object invoke(Method method, Object[] args) {
        String url = baseUrl + Utils.checkNotNull(method.getAnnotation(GET.class), "@GET missing on " + method).value();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        // Parameters without @Path are ignored, and unfilled {name} parts stay in the address;
        // Retrofit throws for both.
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Path) {
                    String value = BuiltInConverters.ToStringConverter.INSTANCE.convert(args[i]);
                    url = url.replace("{" + ((Path) annotation).value() + "}",
                            URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20"));
                }
            }
        }
        Type returnType = method.getGenericReturnType();
        Annotation[] annotations = method.getAnnotations();
        CallAdapter<Object, ?> adapter = null;
        for (int i = 0; adapter == null && i < callAdapterFactories.size(); i++) {
            adapter = (CallAdapter<Object, ?>) callAdapterFactories.get(i).get(returnType, annotations, this);
        }
        Utils.checkNotNull(adapter, "No call adapter for " + returnType);
        Converter<ResponseBody, ?> converter = null;
        for (int i = 0; converter == null && i < converterFactories.size(); i++) {
            converter = converterFactories.get(i).responseBodyConverter(adapter.responseType(), annotations, this);
        }
        Utils.checkNotNull(converter, "No converter for " + adapter.responseType());
        return adapter.adapt(new HttpCall<>(url, (Converter<ResponseBody, Object>) converter));
    }
}
