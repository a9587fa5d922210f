// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves; written from this app's calls.
package ru.terrakok.cicerone.commands;

/** A navigation command that a Navigator applies. */
public interface Command {
}
