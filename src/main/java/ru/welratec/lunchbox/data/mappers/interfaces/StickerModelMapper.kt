/*
 * Fixes EntityMapper so that a StickerResp server response turns into a StickerModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.StickerModel
import ru.welratec.lunchbox.server.response.StickerResp

interface StickerModelMapper : EntityMapper<StickerResp, StickerModel>
