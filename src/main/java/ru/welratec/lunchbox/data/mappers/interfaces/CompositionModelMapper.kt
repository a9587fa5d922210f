/*
 * Specializes EntityMapper so that a ProductDetailResp.CompositionResp entry maps to a
 * ProductDetailModel.CompositionModel through mapFrom.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.server.response.ProductDetailResp

interface CompositionModelMapper : EntityMapper<ProductDetailResp.CompositionResp, ProductDetailModel.CompositionModel>
