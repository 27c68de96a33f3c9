/*
 * A Builder collects the values through chained calls, and build() copies them into final fields,
 * so a built config cannot change afterwards; any value the caller never sets keeps the Builder's
 * default.
 */
package com.dorvinia.lizhifm.shadowless;

import android.content.Context;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Set-up of ShadowlessKick: its context, worker pool size, thread priority and queue order.
 */
public final class ShadowlessConfig {
    public final Context context;
    public final int poolSize;
    public final int priority;
    public final QueueProcessingType queueType;

    private ShadowlessConfig(Builder builder) {
        context = builder.context;
        poolSize = builder.poolSize;
        priority = builder.priority;
        queueType = builder.queueType;
    }

    public static final class Builder {
        private final Context context;
        /**
         * Defaults are one worker, normal thread priority and first-in-first-out order. The
         * setters store values as given, with no range check, so a zero or negative pool size
         * passes straight through.
         */
        private int poolSize = 1;
        private int priority = Thread.NORM_PRIORITY;
        private QueueProcessingType queueType = QueueProcessingType.FIFO;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder poolSize(int poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder queueType(QueueProcessingType queueType) {
            this.queueType = queueType;
            return this;
        }

        public ShadowlessConfig build() {
            return new ShadowlessConfig(this);
        }
    }
}
