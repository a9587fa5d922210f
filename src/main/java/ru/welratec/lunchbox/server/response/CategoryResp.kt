/*
 * Moshi models of a server response: a category holding its products, each of which may carry a
 * substrate and a production link. Code-generated adapters map the JSON keys named in @Json onto
 * these properties, and parsing runs from the category down through the nested types.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter rejects the JSON with a JsonDataException if any of these keys is missing or null,
 * since none of the properties is nullable or has a default.
 */
@JsonClass(generateAdapter = true)
data class CategoryResp(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val title: String,
        @Json(name = "orientation") val orientation: String,
        @Json(name = "action") val isAction: Boolean,
        @Json(name = "products") val products: List<ProductResp>
) {

    /**
     * Only id, base_price and title are required here. Every other key may be absent or null and
     * then becomes null.
     */
    @JsonClass(generateAdapter = true)
    data class ProductResp(
            @Json(name = "id") val id: Long,
            @Json(name = "is_active") val isActive: Boolean?,
            @Json(name = "weight") val weight: Double?,
            @Json(name = "unit") val unit: String?,
            @Json(name = "quantity") val quantity: Int?,
            @Json(name = "base_price") val basePrice: Double,
            @Json(name = "action_price") val actionPrice: Double?,
            @Json(name = "in_stock") val stockCount: Int?,
            @Json(name = "promo") val isPromo: Boolean?,
            @Json(name = "product_type") val type: Int?,
            @Json(name = "product_type_display") val typeDisplay: String?,
            @Json(name = "title") val title: String,
            @Json(name = "logo") val logo: String?,
            @Json(name = "image") val image: String?,
            @Json(name = "description") val description: String?,
            @Json(name = "cooking_time") val cookingTime: Int?,
            @Json(name = "color") val color: String?,
            @Json(name = "substrate") val substrate: SubstrateResp?,
            @Json(name = "production_link") val productionLink: ProductionLinkResp?,
            @Json(name = "stickers") val stickers: List<Int>?
    ) {
        /**
         * Once a substrate object is present, all four keys are required. The "title" key is read
         * into tittle.
         */
        @JsonClass(generateAdapter = true)
        data class SubstrateResp(
                @Json(name = "id") val id: Long,
                @Json(name = "title") val tittle: String,
                @Json(name = "image") val image: String,
                @Json(name = "default") val isDefault: Boolean
        )

        /**
         * The same rule holds for a production_link object: id, title, url and image must all be
         * non-null.
         */
        @JsonClass(generateAdapter = true)
        data class ProductionLinkResp(
                @Json(name = "id") val id: Long,
                @Json(name = "title") val tittle: String,
                @Json(name = "url") val url: String,
                @Json(name = "image") val image: String
        )
    }
}
