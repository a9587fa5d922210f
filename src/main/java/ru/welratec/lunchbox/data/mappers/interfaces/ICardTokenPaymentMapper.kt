/*
 * Narrows EntityMapper to converting a CardTokenPaymentResp response into a CardTokenPaymentModel
 * from the payment methods package.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.CardTokenPaymentModel
import ru.welratec.lunchbox.server.response.cards.CardTokenPaymentResp

interface ICardTokenPaymentMapper : EntityMapper<CardTokenPaymentResp, CardTokenPaymentModel>
