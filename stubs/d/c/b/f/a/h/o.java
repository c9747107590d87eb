// Stand-in for the renamed Play Core Task, made with its answer: a result or a failure.
package d.c.b.f.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    private final T result;
    private final Exception failure;

    public o(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public o<T> a(Executor executor, b_2 listener) {
        if (failure == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public o<T> a(Executor executor, a_2 listener) {
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
        return this;
    }
}
