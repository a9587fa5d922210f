/*
 * Binds the generic mapper contract to converting a ReviewOptionResp server response into a
 * ReviewOptionModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.ReviewOptionModel
import ru.welratec.lunchbox.server.response.ReviewOptionResp

interface ReviewOptionModelMapper : EntityMapper<ReviewOptionResp, ReviewOptionModel>
