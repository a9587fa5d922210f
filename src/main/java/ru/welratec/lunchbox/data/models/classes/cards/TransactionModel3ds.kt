/*
 * Immutable serializable record of four strings; a second constructor also accepts a numeric
 * transaction id.
 */
package ru.welratec.lunchbox.data.models.classes.cards

import java.io.Serializable

data class TransactionModel3ds(
    val transactionId: String,
    val paReq: String,
    val ascUrl: String,
    val termUrl: String
): Serializable {
    /**
     * Stores the Int id through toString, so 42 becomes "42".
     */
    constructor(
        transactionId: Int,
        paReq: String,
        ascUrl: String,
        termUrl: String,
    ): this(transactionId.toString(), paReq, ascUrl, termUrl)
}
