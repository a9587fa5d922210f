// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves; written from this app's calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Applies navigation commands to a screen container. */
public interface Navigator {
    void applyCommands(Command[] commands);
}
