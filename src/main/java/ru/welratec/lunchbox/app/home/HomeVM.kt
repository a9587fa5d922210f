/*
 * Holds the home screen's state as LiveData fields for the view to watch, and routes navigation
 * requests to the coordinator router. The observe methods start listening to shared streams on
 * resultHelper and userManager. Those subscriptions go into compositeDisposable and last until the
 * base view model disposes them. Product detail state lives in productsManager: pushes from
 * resultHelper.detailedProducts or page selection copy its list and position into LiveData. Device
 * registration with the Firebase instance token runs for both signed-in and anonymous users.
 */
package ru.welratec.lunchbox.app.home

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BasePaginationViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.managers.PendingOrdersManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.models.classes.ProductDetailItem
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class HomeVM(
        private val param: HomeView.Param,

        private val coordinatorRouter: CoordinatorRouter,
        private val catalogInteractor: CatalogInteractor,
        private val basketInteractor: BasketInteractor,
        internal val userInteractor: UserInteractor,
        private val orderInteractor: OrderInteractor,
        internal val userManager: UserManager,
        private val pendingOrdersManager: PendingOrdersManager,
        private val productsManager: ProductsManager,
        private val resultHelper: ResultHelper,
        private val prefsManager: PrefsManager

) : BasePaginationViewModel() {

    /**
     * Mostly plain holders with no initial value. Only progressLoading starts at false, so
     * watchers see a value before any load runs.
     */
    val dataLoadedFlag = MutableLiveData<Boolean>()
    val progressLoading = MutableLiveData<Boolean>().apply { value = false }
    val splashText = MutableLiveData<String>()
    val detailedProducts = MutableLiveData<List<ProductDetailItem>>()
    val currentProductDetail = MutableLiveData<ProductDetailItem>()
    val productDetailPosition = MutableLiveData<Int>()
    val ordersCount = MutableLiveData<Int>()
    val detailedProductsState = MutableLiveData<Int>() // 3 - detailed
    /**
     * LiveEvent fields carry one-off signals, kept apart from the persistent state in the
     * MutableLiveData fields above.
     */
    val returnToOrdersPage = LiveEvent<Boolean>()
    val showSpotlight = LiveEvent<Boolean>()

    fun openProfile(){
        coordinatorRouter.sendEvent(HomeView.Events.OpenProfile)
    }

    fun openOrderHistory(){
        coordinatorRouter.sendEvent(RootEvents.OpenHistory)
    }

    /**
     * Must be called for catalog clicks to open the detail view. Each clicked position is stored,
     * and the state is then set to the detailed value 3.
     */
    fun observeProductDetailClicks(){
        compositeDisposable.add(
                resultHelper.catalogProductClicked
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            productDetailPosition.update(it)
                            detailedProductsState.update(3)
                        }
        )
    }

    /**
     * A lookup result of -1 means the id has no detail entry, and then nothing changes. For
     * example, an id at index 4 sets the position to 4 and then the state to 3.
     */
    fun openProductDetailed(productId:Int){
        if(productsManager.getProductDetailPositionById(productId)!=-1) {
            productDetailPosition.update(productsManager.getProductDetailPositionById(productId))
            detailedProductsState.update(3)
        }
    }

    /**
     * The value is forwarded as a one-off event, so it is delivered once instead of being replayed
     * to later watchers.
     */
    fun observeSwitchState(){
        compositeDisposable.add(
                resultHelper.homeSwitchEnabled
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { returnToOrdersPage.postValue(it) }
        )
    }

    fun observeOrdersCount(){
        compositeDisposable.add(
                resultHelper.homeOrdersCountBadge
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            ordersCount.postValue(it)
                        }
        )
    }

    /**
     * The emitted value is ignored. Each emission only signals a change, and the list is re-read
     * from productsManager.
     */
    fun observeDetailedProducts(){
        compositeDisposable.add(
                resultHelper.detailedProducts
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            detailedProducts.update(productsManager.productsDetailed)
                        }
        )
    }

    /**
     * This stream has no scheduler set, so it runs on whatever thread emits the token. Each new
     * token fetches the Firebase instance id, then registers the device with both tokens. A
     * registration failure is only printed.
     */
    fun observeTokenChange(){
       compositeDisposable.add(
               userManager.tokenObservable.subscribe {
                   FirebaseInstanceId.getInstance().instanceId
                           .addOnSuccessListener { result ->
                               userInteractor.registerDevice(result.token,userManager.token)
                                       .doOnSubscribe { startLoading() }
                                       .doAfterTerminate { stopLoading() }
                                       .subscribe({
                                       },{
                                           it.printStackTrace()
                                       })
                           }
               }
       )
    }

    /**
     * The spotlight shows at most once per stored preference, and only for page position 1. The
     * flag is set right after posting, so later calls skip it.
     */
    fun shouldShowSpotlight(position:Int){
         if(!prefsManager.isSwitchSpotlightShown().get() && position == 1){
             showSpotlight.postValue(true)
             prefsManager.isSwitchSpotlightShown().set(true)
         }
    }

    /**
     * A position outside the list's range throws. Only an empty list is guarded here.
     */
    fun detailedPagedSelecred(position: Int){
        if(productsManager.productsDetailed.isEmpty()) return
        currentProductDetail.update(productsManager.productsDetailed[position])
    }

    /**
     * Clears the stored token first, so the reopened home screen starts signed out. Then it sends
     * OpenHome with no argument and NONE, followed by Back.
     */
    override fun processTokenError(throwable: Throwable) {
        super.processTokenError(throwable)
        Log.d(HomeVM::class.java.name,"processTokenError: ")
        userManager.clearToken()
        coordinatorRouter.sendEvent(RootEvents.OpenHome(null,HomeView.OpenAction.NONE))
        coordinatorRouter.sendEvent(RootEvents.Back)
    }

    /**
     * Runs only with a stored token. A missing first name is saved as an empty string, and request
     * errors are ignored.
     */
    fun getUserProfileName(){
        if(userManager.hasToken()){
            compositeDisposable.add(
                    userInteractor.getUserProfile(this)
                            .subscribe({
                                userManager.name = it.firstName ?: ""
                            },{

                            })
            )
        }
    }

    /**
     * Used only when there is no user token; the device is then registered with a null user token
     * instead.
     */
    fun registerDeviceForUnAuth(){
        Log.d(HomeVM::class.java.name,"registerDevice: "+userManager.token)
        if(userManager.token.isEmpty()) {
            FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { result ->
                        userInteractor.registerDevice(result.token,null)
                                .doOnSubscribe { startLoading() }
                                .doAfterTerminate { stopLoading() }
                                .subscribe({
                                },{
                                    it.printStackTrace()
                                })
                    }
        }
    }
    /**
     * Stores the inverse: a hidden panel is saved as not extended.
     */
    fun saveProductsDetailedState(isHidden:Boolean){
        productsManager.isProductDetailedExtended = !isHidden
    }

}
