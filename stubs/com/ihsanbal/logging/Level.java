// Stands in for LoggingInterceptor's Level (com.github.ihsanbal:LoggingInterceptor, not served).
// Each constant is named after the OkHttp HttpLoggingInterceptor level it maps to.
package com.ihsanbal.logging;

public enum Level {
    NONE
}
