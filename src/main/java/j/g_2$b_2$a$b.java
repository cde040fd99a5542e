package j;

/**
 * Delivers a failure on the executor, passing the wrapper as the call argument.
 */
class g_2$b_2$a$b<T> implements Runnable {

    final g_2$b_2$a this$1;
    final Throwable val$j;

    g_2$b_2$a$b(g_2$b_2$a callbackDelegate, Throwable throwable) {
        this.this$1 = callbackDelegate;
        this.val$j = throwable;
    }

    @Override
    public void run() {
        this$1.val$a.b(this$1.this$0, val$j);
    }
}
