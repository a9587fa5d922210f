/*
 * Specializes EntityMapper for the top-level ProductDetailResp, whose nested combo, composition
 * and relative types each have a separate mapper contract.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.server.response.ProductDetailResp

interface ProductDetailMapper : EntityMapper<ProductDetailResp, ProductDetailModel>
