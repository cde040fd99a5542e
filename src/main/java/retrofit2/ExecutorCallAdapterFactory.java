/*
 * Wraps each Call returned by a service method so that asynchronous results reach the caller
 * through a chosen Executor. get builds an adapter that reports the response type taken from the
 * return type and wraps the underlying call in ExecutorCallbackCall. Calling enqueue on that
 * wrapper gives the delegate an ExecutorCallback, which turns each onResponse or onFailure into a
 * ResponseDelivery or FailureDelivery runnable and submits it to the executor. Those runnables
 * call the user's callback with the wrapper, not the delegate, as the call, and read the executor
 * and delegate back through the wrapper's fields.
 */
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Call adapter whose calls deliver their callbacks on the given executor.
 */
final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    final Executor callbackExecutor;

    ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Applies only when the raw return type is Call. Other return types get null.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // Computed once per adapter and reused for every call it wraps.
        final Type responseType = Utils.getCallResponseType(returnType);

        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                // The delegate stays unaware of the wrapper; callers only ever see the wrapper.
                return new ExecutorCallbackCall<>(callbackExecutor, call);
            }
        };
    }

    static final class ExecutorCallbackCall<T> implements Call<T> {
        final Executor callbackExecutor;
        final Call<T> delegate;

        ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // A null callback is rejected here, on the caller's thread, before anything reaches
            // the delegate.
            Utils.checkNotNull(callback, "callback == null");

            // Only enqueue is rerouted through the executor. execute, cancel and isCanceled go straight
            // to the delegate on the caller's thread.
            delegate.enqueue(new ExecutorCallback<T>(this, callback));
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The copy wraps a clone of the delegate rather than the delegate itself, and keeps
            // the same callback executor.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }
    }

    static class ExecutorCallback<T> implements Callback<T> {

        /**
         * The wrapper, handed to the user's callback as the call and read for both the executor
         * and the delegate.
         */
        final ExecutorCallbackCall executorCall;
        final Callback<T> callback;

        ExecutorCallback(ExecutorCallbackCall executorCall, Callback<T> callback) {
            this.executorCall = executorCall;
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<T> call, final Response<T> response) {
            // Runs on whatever thread the delegate reports from and only submits, so the user's
            // callback runs later, on the executor.
            executorCall.callbackExecutor.execute(new ResponseDelivery<T>(this,
                    response));
        }

        @Override
        public void onFailure(Call<T> call, final Throwable t) {
            executorCall.callbackExecutor.execute(new FailureDelivery<T>(this, t));
        }
    }

    static class ResponseDelivery<T> implements Runnable {

        final ExecutorCallback executorCallback;
        final Response<T> response;

        ResponseDelivery(ExecutorCallback callbackDelegate, Response<T> response) {
            this.executorCallback = callbackDelegate;
            this.response = response;
        }

        @Override
        public void run() {
            // Cancellation is checked when the runnable runs on the executor, not when the
            // response arrived, so a call canceled in between drops its response and reports
            // failure instead.
            if (executorCallback.executorCall.delegate.isCanceled()) {
                // a canceled call is reported as a failure
                executorCallback.callback.onFailure(executorCallback.executorCall,
                        new IOException("Canceled"));
            } else {
                executorCallback.callback.onResponse(executorCallback.executorCall,
                        response);
            }
        }
    }

    static class FailureDelivery<T> implements Runnable {

        final ExecutorCallback executorCallback;
        final Throwable throwable;

        FailureDelivery(ExecutorCallback callbackDelegate, Throwable throwable) {
            this.executorCallback = callbackDelegate;
            this.throwable = throwable;
        }

        @Override
        public void run() {
            // No cancel check here, so a failed call that was also canceled reports its own
            // throwable rather than "Canceled".
            executorCallback.callback.onFailure(executorCallback.executorCall, throwable);
        }
    }
}
