/*
 * Binds the mapper contract to converting a UserPromoResp server response into a UserPromoModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.UserPromoModel
import ru.welratec.lunchbox.server.response.UserPromoResp

interface UserPromoModelMapper : EntityMapper<UserPromoResp, UserPromoModel>
