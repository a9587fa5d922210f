// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves; written from this app's calls.
package ru.terrakok.cicerone;

/** Where a screen attaches its navigator while it can navigate. */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
