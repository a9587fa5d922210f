/*
 * Specializes EntityMapper so that a nested ProductDetailResp.ComboResp maps to the matching
 * ProductDetailModel.ComboModel value.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.server.response.ProductDetailResp

interface ComboModelMapper : EntityMapper<ProductDetailResp.ComboResp, ProductDetailModel.ComboModel>
