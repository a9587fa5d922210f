/*
 * Cicerone screen keys for opening a web site, an email address or a phone number, each carrying
 * its target as a string.
 */
package ru.welratec.lunchbox.core

import ru.terrakok.cicerone.android.support.SupportAppScreen

object BaseScreens {

    data class WebBrowser(val site: String) : SupportAppScreen()

    data class Email(val mail: String) : SupportAppScreen()

    data class Phone(val phone: String) : SupportAppScreen()
}
