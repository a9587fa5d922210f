/*
 * Binds EntityMapper to turning a single ProfileCardItemResp into a ProfileCardItem for the
 * profile cards models.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.profile.cards.ProfileCardItem
import ru.welratec.lunchbox.server.response.profile.cards.ProfileCardItemResp

interface IProfileCardMapper : EntityMapper<ProfileCardItemResp, ProfileCardItem>
