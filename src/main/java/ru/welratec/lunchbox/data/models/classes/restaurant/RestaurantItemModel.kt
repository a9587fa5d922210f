/*
 * Describes one restaurant as a serializable list item that can be built from an AddressItem by
 * convert, which copies the id, address, opening times, title and terminal flag and leaves the QR
 * code and all beacon fields null.
 */
package ru.welratec.lunchbox.data.models.classes.restaurant

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class RestaurantItemModel(
    var id: Int? = null,
    var addressText: String? = null,
    var restaurantOpeningTimes: Map<Int, RestaurantOpeningTimeModel?>? = null,
    var qrCode: String? = null,
    var beaconCode: String? = null,
    var beaconMinor: Int? = null,
    var beaconMajor: Int? = null,
    var title: String? = null,
    var isTerminal: Boolean = false
) : Serializable, IListItem {

    /**
     * Gives the text "null" when title is null, because Kotlin's toString on a nullable value
     * returns that word.
     */
    val restaurantTitle: String
        get() = "${title.toString()}"

    /**
     * True only when code, major and minor all match; this model's beaconMajor and the given
     * beaconMinor must be non-null, or the !! operators throw.
     */
    fun checkBeacon(beaconCode: String?, beaconMajor: Int?, beaconMinor: Int?) =
        this.beaconCode.equals(beaconCode) && this.beaconMajor!! == beaconMajor && beaconMinor!! == this.beaconMinor

    companion object {
        fun convert(addressItem: AddressItem): RestaurantItemModel =
            RestaurantItemModel(
                id = addressItem.id,
                addressText = addressItem.address,
                restaurantOpeningTimes = addressItem.restaurantOpeningTimes,
                qrCode = null,
                beaconCode = null,
                beaconMajor = null,
                beaconMinor = null,
                title = addressItem.tittle,
                isTerminal = addressItem.isTerminal
            )
    }
}
