/*
 * Empty class with no members; constructing it has no effect.
 */
package ru.welratec.lunchbox.data.managers

class AnalyticsManager
