/*
 * Turns raw card records into list items with non-null fields. The numeric card type is mapped to
 * CardType, and UNRECOGNIZED is used when it is absent.
 */
package ru.welratec.lunchbox.data.models.classes.profile.cards

import java.io.Serializable

import ru.welratec.lunchbox.data.models.enums.CardType
import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class ProfileCardItemViewModel(
    var cardType: CardType = CardType.UNRECOGNIZED,
    var cardId: Int = -1,
    var lastFour: String = "",
    var prime: Boolean = false,
    var isSelected: Boolean = false
) : IListItem, Serializable {

    companion object {
        fun convert(model: ProfileCardItem): ProfileCardItemViewModel {
            return ProfileCardItemViewModel().apply {
                this.cardType = model.cardType?.let { CardType.valueOf(it) } ?: CardType.UNRECOGNIZED
                // id, lastFour and prime must be non-null, or the !! assertions throw
                // NullPointerException. isSelected keeps its default of false.
                this.cardId = model.id!!
                this.lastFour = model.lastFour!!
                this.prime = model.prime!!
            }
        }

        fun convert(response: List<ProfileCardItem>) = response.map { convert(it) }
    }
}
