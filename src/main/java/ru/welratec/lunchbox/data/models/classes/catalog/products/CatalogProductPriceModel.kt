/*
 * Pairs a base price, default zero, with a nullable action price.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.products

import java.io.Serializable

data class CatalogProductPriceModel(var basePrice: Float = 0f,
                                    var actionPrice: Float? = null) : Serializable
