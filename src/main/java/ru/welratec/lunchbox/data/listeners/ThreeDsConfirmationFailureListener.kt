/*
 * Result channel that carries ThreeDs confirmation failure models to callbacks registered by code
 * through BaseResultListener.
 */
package ru.welratec.lunchbox.data.listeners

import ru.welratec.lunchbox.app.neworder.payment.confirm.ThreeDsView
import ru.welratec.lunchbox.data.listeners.base.BaseResultListener

class ThreeDsConfirmationFailureListener :
  BaseResultListener<ThreeDsView.ThreeDsConfirmationFailureResultModel>()
