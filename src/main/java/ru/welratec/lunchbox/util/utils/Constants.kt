/*
 * Holds the merchant public identifier string as a single shared constant.
 */
package ru.welratec.lunchbox.util.utils

object Constants {
    val MERCHANT_PUBLIC_ID_Q = "pk_MERCHANT_PUBLIC_ID_PLACEHOLDER"
}
