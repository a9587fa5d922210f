/*
 * Describes the three auth steps as Cicerone screens. Each data class holds the values its step
 * needs; when asked for a fragment, it creates a new one and adds those values as a single
 * serializable Param. As data classes, two screens with equal fields compare equal.
 */
package ru.welratec.lunchbox.navigation.screens

import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.app.auth.codecheck.CodeCheckView
import ru.welratec.lunchbox.app.auth.nameinput.NameInputView
import ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputView
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Screens of the auth flow. Each view's newInstance puts CONTAINER_UUID; "param" is added here.
 */
object AuthScreens {
    data class PhoneInputScreen(val openAction: AuthContainerView.OpenActions?) : SupportAppScreen() {
        override fun getFragment(): PhoneInputView = PhoneInputView.newInstance().apply {
            // requireArguments() throws IllegalStateException if the fragment has no arguments
            // bundle, so this relies on newInstance having set one.
            requireArguments().putSerializable("param", PhoneInputView.Param(openAction))
        }
    }

    data class CodeInputScreen(val phone: String, val action: AuthContainerView.OpenActions?) : SupportAppScreen() {
        override fun getFragment(): CodeCheckView = CodeCheckView.newInstance().apply {
            requireArguments().putSerializable("param", CodeCheckView.Param(phone, action))
        }
    }

    data class NameInputScreen(val token: String, val action: AuthContainerView.OpenActions?) : SupportAppScreen() {
        override fun getFragment(): NameInputView = NameInputView.newInstance().apply {
            requireArguments().putSerializable("param", NameInputView.Param(token, action))
        }
    }
}
