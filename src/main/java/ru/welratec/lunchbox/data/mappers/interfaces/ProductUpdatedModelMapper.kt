/*
 * Narrows the mapper contract to converting a basket ProductUpdatedResp server response into a
 * ProductUpdatedModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedModel
import ru.welratec.lunchbox.server.response.basket.ProductUpdatedResp

interface ProductUpdatedModelMapper : EntityMapper<ProductUpdatedResp, ProductUpdatedModel>
