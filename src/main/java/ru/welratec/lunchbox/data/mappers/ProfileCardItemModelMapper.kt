/*
 * Turns a profile card server response into a ProfileCardItem by creating an empty item and
 * filling it in place.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IProfileCardMapper
import ru.welratec.lunchbox.data.models.classes.profile.cards.ProfileCardItem
import ru.welratec.lunchbox.server.response.profile.cards.ProfileCardItemResp

class ProfileCardItemModelMapper : IProfileCardMapper {
    override fun mapFrom(from: ProfileCardItemResp): ProfileCardItem {
        // Every field is copied as is, with no fallback values, so nulls in the response reach the
        // item.
        return ProfileCardItem().apply {
            id = from.id
            cardType = from.cardType
            dueDate = from.dueDate
            firstSix = from.firstSix
            holder = from.holder
            lastFour = from.lastFour
            prime = from.prime
        }
    }
}
