/*
 * Renders a ProductCardsSmallItem as a row that holds its own RecyclerView of small product cards.
 * onCreateViewHolder inflates the row binding, and bindView fills the nested list with a
 * CardsSmallAdapter built from item.list. Clicks on the nested cards come back through two lambdas
 * that the holder rebuilds on each bind. A product click is forwarded to smallItemClick together
 * with the row item's id, and a basket click goes straight to addToBasketClick.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem
import ru.welratec.lunchbox.data.models.classes.ProductCardsSmallItem
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemProductCardsSmallBinding
import ru.welratec.lunchbox.ui.adapters.CardsSmallAdapter
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ProductCardsSmallDelegate(private val smallItemClick: (productId: Long, productCard: ProductCardSmallItem) -> Unit,
                                private val addToBasketClick: (Long) -> Unit): AdapterDelegate<Any>() {

    /**
     * Every holder of this delegate shares these fields and overwrites them on each bind. Each
     * CardsSmallAdapter keeps the lambda it was constructed with, so a later overwrite does not
     * redirect earlier rows.
     */
    var productClicked: ((ProductCardSmallItem) -> Unit)? = null
    var addToBasketClicked: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ListItemProductCardsSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun isForViewType(items: Any, position: Int) = items is ProductCardsSmallItem

    /**
     * The casts assume the holder came from onCreateViewHolder and the value is a
     * ProductCardsSmallItem, as isForViewType checks; otherwise they throw ClassCastException.
     */
    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) = (holder as ViewHolder).bind(items as ProductCardsSmallItem)

    inner class ViewHolder constructor(private val binding: ListItemProductCardsSmallBinding): BaseViewHolder<ProductCardsSmallItem>(binding.root) {

        init {
            with(binding) {
                cards.layoutManager = LinearLayoutManager(context)

            }
        }

        override fun bindView(item: ProductCardsSmallItem) {
            item.position = adapterPosition
            binding.productCardsSmallItemVM = item

            productClicked = {smallItemClick.invoke(item.id, it)}
            addToBasketClicked = {addToBasketClick.invoke(it)}

            with(binding) {
                cards.adapter = CardsSmallAdapter(item.list, productClicked, addToBasketClicked)
            }

            binding.executePendingBindings()
        }
    }
}
