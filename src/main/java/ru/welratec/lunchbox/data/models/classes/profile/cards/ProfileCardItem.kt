/*
 * Holds raw card fields, all nullable and defaulting to null, so a partly filled instance can
 * still be built and serialized.
 */
package ru.welratec.lunchbox.data.models.classes.profile.cards

import java.io.Serializable

data class ProfileCardItem(
    var cardType: Int? = null,
    var dueDate: String? = null,
    var firstSix: String? = null,
    var holder: String? = null,
    var id: Int? = null,
    var lastFour: String? = null,
    var prime: Boolean? = null
) : Serializable
