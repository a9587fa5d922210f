/*
 * Turns OrderItemModel records into serializable history-list order rows, which sit beside the
 * date and time rows under IHistoryListItem. The single-model convert copies the order fields and
 * decides whether a reorder can be offered. The list overload sends each model through that
 * single-model convert. itemDate gives the creation time as the row's date.
 */
package ru.welratec.lunchbox.data.models.classes.order.history

import java.io.Serializable

import org.joda.time.DateTime

import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.data.models.intefaces.IHistoryListItem

data class OrderHistoryListOrderItemViewModel(
    var receipt: String? = null,
    var actionSum: Float? = null,
    var byTime: DateTime? = null,
    var cartId: String? = null,
    var created: DateTime? = null,
    var delivery: Boolean? = null,
    var id: Int? = null,
    var products: List<CategoryModel.ProductModel>? = null,
    var status: OrderStatus? = null,
    var statusDisplay: String? = null,
    var boxRealNumber: Int? = null,
    var totalSum: Float? = null,
    var isReorderAvailable: Boolean = false,
) : IHistoryListItem, Serializable {

    companion object {
        /**
         * Fills a fresh instance through apply. Fields that are not assigned here stay at their
         * constructor defaults.
         */
        fun convert(
            model: OrderItemModel,
            selectedRestaurantId: Int
        ): OrderHistoryListOrderItemViewModel {

            val orderViewModel = OrderHistoryListOrderItemViewModel().apply {
                receipt = model.receipt
                id = model.id
                byTime = model.byTime
                cartId = model.cartId
                created = model.created
                delivery = model.delivery
                products = model.products
                status = model.status
                statusDisplay = model.statusDisplay
                boxRealNumber = model.boxRealNumber
                totalSum = model.totalSum
                // Reads this.status, so it depends on status being assigned above. The restaurant
                // IDs are compared as Long. For example, restaurantId 5 with selectedRestaurantId
                // 5 and status FINISHED gives true; any other restaurant gives false whatever the
                // status.
                isReorderAvailable =
                    model.restaurantId == selectedRestaurantId.toLong() && (
                        this.status == OrderStatus.CANCELED ||
                            this.status == OrderStatus.FAIL ||
                            this.status == OrderStatus.FINISHED ||
                            this.status == OrderStatus.CHANGING_BOX ||
                            this.status == OrderStatus.BOX_OPENED
                        )
            }

            return orderViewModel
        }

        fun convert(
            response: List<OrderItemModel>,
            selectedRestaurantId: Int
        ): List<OrderHistoryListOrderItemViewModel> {

            // Presizes the list to the input size. Output keeps input order, and an empty input
            // gives an empty list.
            val list = ArrayList<OrderHistoryListOrderItemViewModel>(response.size)
            for (model in response) {
                list.add(convert(model, selectedRestaurantId))
            }
            return list
        }
    }

    /**
     * Throws NullPointerException when created is null, so rows need a creation time before use.
     */
    override fun itemDate(): DateTime = this.created!!
}
