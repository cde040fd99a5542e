package j;

import java.io.IOException;

class g_2$b_2$a$a<T> implements Runnable {

    final g_2$b_2$a this$1;
    final m<T> val$j;

    g_2$b_2$a$a(g_2$b_2$a callbackDelegate, m<T> response) {
        this.this$1 = callbackDelegate;
        this.val$j = response;
    }

    @Override
    public void run() {
        // Cancellation is checked when this runs on the executor. A cancel that lands after the
        // response arrived still turns it into a failure. The wrapper, not the delegate, is passed
        // as the call.
        if (this$1.this$0.k.h()) {
            // a canceled call is reported as a failure
            this$1.val$a.b(this$1.this$0,
                    new IOException("Canceled"));
        } else {
            this$1.val$a.a(this$1.this$0,
                    val$j);
        }
    }
}
