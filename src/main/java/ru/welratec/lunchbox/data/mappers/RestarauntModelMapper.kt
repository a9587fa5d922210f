package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IRestaurantMapper
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantOpeningTimeModel
import ru.welratec.lunchbox.server.response.restaurants.RestaurantItemResp

class RestarauntModelMapper : IRestaurantMapper {
    override fun mapFrom(from: RestaurantItemResp): RestaurantItemModel {
        return RestaurantItemModel().apply {
            id = from.id
            title = from.title
            addressText = from.addressText
            qrCode = from.qrCode
            beaconCode = from.beaconCode
            beaconMinor = from.beaconMinor
            beaconMajor = from.beaconMajor
            isTerminal = from.isTerminal ?: false
            // A missing opening-time list gives an empty schedule; null entries and entries without
            // a weekday are skipped. Entries sharing a weekday collapse, and associateBy keeps the last one.
            restaurantOpeningTimes = from.restaurantOpeningTimeResps.orEmpty().filterNotNull()
                .filter { it.weekday != null }.associateBy(
                keySelector = { it.weekday!! },
                valueTransform = { RestaurantOpeningTimeModel.convert(it) }
            )
        }
    }
}
