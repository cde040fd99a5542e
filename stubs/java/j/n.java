// Stand-in for Retrofit: makes a service interface's implementation from its annotated methods
// (@GET address with {name} filled from @Path parameters), through the converter factories
// (the built-in a first) and the call adapter factories (the main-thread g_2 last).
package j;

import android.os.Handler;
import android.os.Looper;

import j.s.GET;
import j.s.Path;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class n {

    private final String baseUrl;
    private final List<e_2.a> converterFactories;
    private final List<c_2.a> callAdapterFactories;

    public n(String baseUrl, e_2.a converterFactory, c_2.a callAdapterFactory) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        converterFactories = Arrays.asList(new a(), converterFactory);
        Handler main = new Handler(Looper.getMainLooper());
        callAdapterFactories = Arrays.asList(callAdapterFactory, new g_2(main::post));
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
        String url = baseUrl + p.b(method.getAnnotation(GET.class), "@GET missing on " + method).value();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Path) {
                    String value = a.d_2.a.a(args[i]);
                    url = url.replace("{" + ((Path) annotation).value() + "}",
                            URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20"));
                }
            }
        }
        Type returnType = method.getGenericReturnType();
        Annotation[] annotations = method.getAnnotations();
        c_2<Object, ?> adapter = null;
        for (int i = 0; adapter == null && i < callAdapterFactories.size(); i++) {
            adapter = (c_2<Object, ?>) callAdapterFactories.get(i).a(returnType, annotations, this);
        }
        p.b(adapter, "No call adapter for " + returnType);
        e_2<h.d0, ?> converter = null;
        for (int i = 0; converter == null && i < converterFactories.size(); i++) {
            converter = converterFactories.get(i).b(adapter.a(), annotations, this);
        }
        p.b(converter, "No converter for " + adapter.a());
        return adapter.b(new HttpCall<>(url, (e_2<h.d0, Object>) converter));
    }
}
