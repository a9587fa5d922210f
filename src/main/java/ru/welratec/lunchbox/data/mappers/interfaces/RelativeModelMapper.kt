/*
 * Specializes EntityMapper so that a nested ProductDetailResp.RelativeResp maps to the matching
 * ProductDetailModel.RelativeModel value.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.server.response.ProductDetailResp

interface RelativeModelMapper : EntityMapper<ProductDetailResp.RelativeResp, ProductDetailModel.RelativeModel>
