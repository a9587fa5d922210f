/*
 * Marker type for catalog products; it adds no members to IListItem.
 */
package ru.welratec.lunchbox.data.models.intefaces

interface ICatalogProduct: IListItem {
}
