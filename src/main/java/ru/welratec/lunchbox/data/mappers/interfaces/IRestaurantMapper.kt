/*
 * Binds the generic mapper contract to turning a RestaurantItemResp server response into a
 * RestaurantItemModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.server.response.restaurants.RestaurantItemResp

interface IRestaurantMapper : EntityMapper<RestaurantItemResp, RestaurantItemModel>
