// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves; written from this app's calls.
package ru.terrakok.cicerone.commands;

/** Closes the current screen. */
public class Back implements Command {
}
