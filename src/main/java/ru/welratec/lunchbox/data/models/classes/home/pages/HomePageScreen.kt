/*
 * Common base for home pages; adds nothing beyond IHomePageScreen itself.
 */
package ru.welratec.lunchbox.data.models.classes.home.pages

import ru.welratec.lunchbox.data.models.intefaces.IHomePageScreen

abstract class HomePageScreen : IHomePageScreen
