/*
 * Narrows EntityMapper to converting a restaurant PromoActionItemResp response into a
 * PromoActionItemModel through one mapFrom call.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemModel
import ru.welratec.lunchbox.server.response.restaurants.actions.PromoActionItemResp

interface IPromoActionItemMapper : EntityMapper<PromoActionItemResp, PromoActionItemModel>
