/*
 * Result channel that carries order-finished models to callbacks registered by code through
 * BaseResultListener.
 */
package ru.welratec.lunchbox.data.listeners

import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerView
import ru.welratec.lunchbox.data.listeners.base.BaseResultListener

class PendingOrderFinishedResultListener :
  BaseResultListener<PendingOrderContainerView.OrderFinishedResultModel>()
