/*
 * Empty marker interface for home page fragments; it declares no members.
 */
package ru.welratec.lunchbox.data.models.intefaces

interface IHomePageFragment {
}
