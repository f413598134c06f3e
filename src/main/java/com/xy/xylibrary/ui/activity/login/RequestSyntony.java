package com.xy.xylibrary.ui.activity.login;

/**
 * The answer of a backend request, on the main thread: onNext then onCompleted, or onError.
 */
public interface RequestSyntony<T> {
    /**
     * HttpRequest calls this only after onNext, never after onError.
     */
    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}
