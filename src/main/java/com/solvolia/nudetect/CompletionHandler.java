package com.solvolia.nudetect;

/**
 * Receives the result of an asynchronous SDK call.
 */
public interface CompletionHandler<T> {
    void onComplete(T result);

    void onError(Exception error);
}
