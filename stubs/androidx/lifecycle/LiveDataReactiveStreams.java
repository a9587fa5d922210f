// Stand-in for androidx.lifecycle.LiveDataReactiveStreams as Java callers (and Kotlin) know it: the only
// served lifecycle-reactivestreams (2.10.0) is a Kotlin file facade that this app's calls can't reach.
// Written from this app's calls.
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Bridges LiveData and Reactive Streams both ways. */
public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    /**
     * Each subscriber observes the LiveData while the owner is started and gets values as it
     * requests them; a value that arrives without demand is kept (only the newest) until there is.
     */
    public static <T> Publisher<T> toPublisher(LifecycleOwner lifecycle, LiveData<T> liveData) {
        return subscriber -> new LiveDataSubscription<>(subscriber, lifecycle, liveData).start();
    }

    /** A LiveData that subscribes to the publisher while it has active observers. */
    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner lifecycle;
        private final LiveData<T> liveData;
        private volatile boolean cancelled;
        // Touched on the main thread only.
        private long requested;
        private T kept;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.lifecycle = lifecycle;
            this.liveData = liveData;
        }

        void start() {
            subscriber.onSubscribe(this);
            ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                if (!cancelled) liveData.observe(lifecycle, this);
            });
        }

        @Override
        public void onChanged(T value) {
            if (cancelled) return;
            if (requested > 0) {
                kept = null;
                deliver(value);
            } else {
                kept = value;
            }
        }

        @Override
        public void request(long n) {
            if (cancelled) return;
            ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                if (cancelled) return;
                if (n <= 0) {
                    cancel();
                    subscriber.onError(new IllegalArgumentException("request must be positive, was " + n));
                    return;
                }
                requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
                if (kept != null) {
                    T value = kept;
                    kept = null;
                    deliver(value);
                }
            });
        }

        private void deliver(T value) {
            if (requested != Long.MAX_VALUE) requested--;
            subscriber.onNext(value);
        }

        @Override
        public void cancel() {
            if (cancelled) return;
            cancelled = true;
            ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                liveData.removeObserver(this);
                kept = null;
            });
        }
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private PublisherSubscriber current;

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            current = new PublisherSubscriber();
            publisher.subscribe(current);
        }

        @Override
        protected void onInactive() {
            if (current != null) current.cancel();
            current = null;
        }

        private final class PublisherSubscriber implements Subscriber<T> {
            private Subscription subscription;
            private boolean cancelled;

            @Override
            public synchronized void onSubscribe(Subscription s) {
                if (cancelled || subscription != null) {
                    s.cancel();
                    return;
                }
                subscription = s;
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(Throwable error) {
                // LiveData has no error channel: the error surfaces on the main thread.
                ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                    throw new RuntimeException("The publisher behind a LiveData failed", error);
                });
            }

            @Override
            public void onComplete() {
            }

            synchronized void cancel() {
                cancelled = true;
                if (subscription != null) subscription.cancel();
            }
        }
    }
}
