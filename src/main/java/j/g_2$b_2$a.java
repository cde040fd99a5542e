package j;

/**
 * Hands both outcomes to the executor rather than calling the callback on the delivering thread.
 */
class g_2$b_2$a<T> implements d_2<T> {

    final g_2.b_2 this$0;
    final d_2<T> val$a;

    g_2$b_2$a(g_2.b_2 executorCall, d_2<T> callback) {
        this.this$0 = executorCall;
        this.val$a = callback;
    }

    @Override
    public void a(b_2<T> call, final m<T> response) {
        this$0.j_4.execute(new g_2$b_2$a$a<T>(this,
                response));
    }

    @Override
    public void b(b_2<T> call, final Throwable t) {
        this$0.j_4.execute(new g_2$b_2$a$b<T>(this, t));
    }
}
