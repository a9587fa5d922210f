/*
 * Tells ordinary products apart from promo items.
 */
package ru.welratec.lunchbox.data.models.enums

enum class ProductType {
    PRODUCT,
    PROMO
}
