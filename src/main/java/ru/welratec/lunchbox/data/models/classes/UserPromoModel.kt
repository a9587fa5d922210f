package ru.welratec.lunchbox.data.models.classes

/**
 * Points granted for an applied promo code.
 */
data class UserPromoModel(val points: Int)
