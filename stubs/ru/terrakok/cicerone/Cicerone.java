// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves; written from this app's calls.
package ru.terrakok.cicerone;

/** Holds one router together with the holder its navigator is set on. */
public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router;
    }
}
