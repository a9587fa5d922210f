/*
 * Selectable entry with no fields of its own; it starts unselected.
 */
package ru.welratec.lunchbox.data.models.classes.cards.paymentmethods

class PaymentMethodsAddCardViewModel : PaymentMethodsBase(false)
