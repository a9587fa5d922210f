/*
 * Empty base marker extended by the catalog, history, payment and menu category item interfaces.
 */
package ru.welratec.lunchbox.data.models.intefaces

interface IListItem {
}
