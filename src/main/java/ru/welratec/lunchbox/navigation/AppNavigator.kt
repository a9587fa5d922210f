/*
 * Lets navigation code refer to CustomNavigator under the name AppNavigator.
 */
package ru.welratec.lunchbox.navigation

import ru.welratec.lunchbox.core.unclassifiedcommonmodels.CustomNavigator

typealias AppNavigator = CustomNavigator
