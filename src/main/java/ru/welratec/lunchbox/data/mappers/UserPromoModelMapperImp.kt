/*
 * Wraps the points value of a user promo server response in a UserPromoModel, its only field.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.UserPromoModelMapper
import ru.welratec.lunchbox.data.models.classes.UserPromoModel
import ru.welratec.lunchbox.server.response.UserPromoResp

class UserPromoModelMapperImp() : UserPromoModelMapper {
    override fun mapFrom(from: UserPromoResp) = UserPromoModel(
        points = from.points
    )
}
