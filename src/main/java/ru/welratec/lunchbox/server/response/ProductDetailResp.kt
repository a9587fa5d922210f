/*
 * Describes the JSON body of one product's details as data classes that Moshi decodes, each
 * property tied to a snake_case key by @Json. The outer adapter hands nested objects and list
 * elements to the adapters of the inner classes. A non-null property must be present and non-null
 * in the JSON, or the generated adapter fails the whole parse. Only the fields typed with ? may be
 * missing or null.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Some keys differ from their property names: in_stock becomes stockCount, promo becomes isPromo,
 * combo_products becomes combos and related_products becomes relatives. Stickers arrive as plain
 * integers.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailResp(
    @Json(name = "id") val id: Long,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "title") val title: String,
    @Json(name = "logo") val logo: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "description") val description: String,
    @Json(name = "cooking_time") val cookingTime: Int,
    @Json(name = "base_price") val basePrice: Double,
    @Json(name = "action_price") val actionPrice: Double?,
    @Json(name = "in_stock") val stockCount: Int,
    @Json(name = "product_type") val productType: Int,
    @Json(name = "product_type_display") val productTypeDisplay: String,
    @Json(name = "weight") val weight: Double,
    @Json(name = "promo") val isPromo: Boolean,
    @Json(name = "substrate") val substrate: SubstrateResp?,
    @Json(name = "production_link") val productionLink: ProductionLinkResp?,
    @Json(name = "stickers") val stickers: List<Int>,
    @Json(name = "color") val color: String,
    @Json(name = "composition") val composition: List<CompositionResp>,
    @Json(name = "combo_products") val combos: List<ComboResp>,
    @Json(name = "related_products") val relatives: List<RelativeResp>
) {
    /**
     * Read only when substrate is a JSON object, since null is allowed there. The title key fills
     * tittle here and in the next two classes.
     */
    @JsonClass(generateAdapter = true)
    data class SubstrateResp(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val tittle: String,
        @Json(name = "image") val image: String,
        @Json(name = "default") val isDefault: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class ProductionLinkResp(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val tittle: String,
        @Json(name = "url") val url: String,
        @Json(name = "image") val image: String
    )

    /**
     * Value stays a String, so an amount arrives unparsed, next to its unit.
     */
    @JsonClass(generateAdapter = true)
    data class CompositionResp(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val tittle: String,
        @Json(name = "unit") val unit: String,
        @Json(name = "value") val value: String
    )

    /**
     * Holds the same ten keys as the first ten of ProductDetailResp, so a combo entry carries no
     * type, weight or nested lists.
     */
    @JsonClass(generateAdapter = true)
    data class ComboResp(
        @Json(name = "id") val id: Long,
        @Json(name = "is_active") val isActive: Boolean,
        @Json(name = "title") val title: String,
        @Json(name = "logo") val logo: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "description") val description: String,
        @Json(name = "cooking_time") val cookingTime: Int,
        @Json(name = "base_price") val basePrice: Double,
        @Json(name = "action_price") val actionPrice: Double?,
        @Json(name = "in_stock") val stockCount: Int
    )

    /**
     * Has the same shape as ComboResp but is a separate type, so values of the two are not
     * interchangeable.
     */
    @JsonClass(generateAdapter = true)
    data class RelativeResp(
        @Json(name = "id") val id: Long,
        @Json(name = "is_active") val isActive: Boolean,
        @Json(name = "title") val title: String,
        @Json(name = "logo") val logo: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "description") val description: String,
        @Json(name = "cooking_time") val cookingTime: Int,
        @Json(name = "base_price") val basePrice: Double,
        @Json(name = "action_price") val actionPrice: Double?,
        @Json(name = "in_stock") val stockCount: Int
    )
}
