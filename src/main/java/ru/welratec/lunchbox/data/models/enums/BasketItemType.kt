/*
 * Kinds of basket entry; PRODUCT is the only one defined.
 */
package ru.welratec.lunchbox.data.models.enums

enum class BasketItemType {
    PRODUCT
}
