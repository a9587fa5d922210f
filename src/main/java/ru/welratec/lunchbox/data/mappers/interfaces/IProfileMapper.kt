/*
 * Fixes the mapper contract to converting a ProfileResp server response into a ProfileModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel
import ru.welratec.lunchbox.server.response.profile.ProfileResp

interface IProfileMapper : EntityMapper<ProfileResp, ProfileModel>
