/*
 * Pairs an optional order id with an optional target time, in serializable form.
 */
package ru.welratec.lunchbox.data.models.classes.order

import org.joda.time.DateTime
import java.io.Serializable

data class OrderTimeItem(
    var id: Int? = null,
    var byTime: DateTime? = null
) : Serializable
