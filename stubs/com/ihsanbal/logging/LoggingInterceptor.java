// Stands in for LoggingInterceptor (com.github.ihsanbal:LoggingInterceptor, not served): hands on to
// OkHttp's HttpLoggingInterceptor, writing to android.util.Log at the priority given to log(int).
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";

    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        int priority = builder.priority;
        // Output is OkHttp's own logging under one fixed tag, not the library's framed request and
        // response blocks with the tags its builder lets you set.
        delegate = new HttpLoggingInterceptor(message -> Log.println(priority, TAG, message));
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {

        private Level level = Level.NONE;
        private int priority = Log.INFO;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
