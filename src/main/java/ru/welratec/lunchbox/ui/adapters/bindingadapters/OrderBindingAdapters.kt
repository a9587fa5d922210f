/*
 * Formats a catalog product's name line and unit price for order screens; a null input leaves the
 * TextView unchanged.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.math.RoundingMode
import java.text.NumberFormat
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel

@BindingAdapter("orderProductName")
fun bindOrderProductNameAdapter(textView: TextView, catalogProductVM: CatalogProductMenuItemViewModel?) {
    catalogProductVM?.let {
        // Parts are added in the order title, weight with unit, quantity: for example, title Soup,
        // weight 300.0f, unit g and quantity 2 give "Soup, 300.0 g, 2 шт.".
        var productNameText = ""
        if (it.productTitle.isNotEmpty())
            productNameText += it.productTitle
        // Weight is added only when it is positive and has a non-empty unit.
        if (it.productWeight != null
            && it.productWeight!! > 0f
            && it.productWeightUnit.isNotEmpty()
        ) {
            productNameText += ", ${it.productWeight} ${it.productWeightUnit}"
        }
        if (it.productQuantity != null)
            productNameText += ", ${it.productQuantity} шт."

        textView.text = productNameText
    }
}

@BindingAdapter("orderProductPrice")
fun bindOrderProductPriceAdapter(textView: TextView, productPriceModel: CatalogProductPriceModel?) {
    productPriceModel?.let {
        // An action price, when present, takes the place of the base price.
        val productPrice = it.actionPrice ?: it.basePrice

        val format = NumberFormat.getNumberInstance()
        format.roundingMode = RoundingMode.CEILING
        // Only one fraction digit is kept, rounded up, so 99.91 shows as 100 and 12.34 as 12.4.
        format.maximumFractionDigits = 1
        format.minimumFractionDigits = 0
        val price = format.format(productPrice)
        val priceText = String.format(textView.resources.getString(R.string.price_text), price)
        textView.text = priceText
    }
}
