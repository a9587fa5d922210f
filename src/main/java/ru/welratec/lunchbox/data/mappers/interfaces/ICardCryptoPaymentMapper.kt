/*
 * Binds EntityMapper to converting a CardCryptoPaymentResp server response into a
 * CardCryptoPaymentModel for the cards layer.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.cards.CardCryptoPaymentModel
import ru.welratec.lunchbox.server.response.cards.CardCryptoPaymentResp

interface ICardCryptoPaymentMapper : EntityMapper<CardCryptoPaymentResp, CardCryptoPaymentModel>
